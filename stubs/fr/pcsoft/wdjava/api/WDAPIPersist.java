// Stand-in for the wdjava runtime: persistent settings, read from the app's SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIPersist
{
	/** The value stored under that name, as text; else the default. */
	public static String chargeParametre(String nom, String valeurDefaut)
	{
		Context contexte = WDProjet.getContexte();
		Object valeur = contexte.getSharedPreferences(contexte.getPackageName() + "_preferences", Context.MODE_PRIVATE).getAll().get(nom);
		if (valeur instanceof Boolean)
		{
			return (Boolean) valeur ? "1" : "0";
		}
		return valeur != null ? valeur.toString() : valeurDefaut;
	}
}
