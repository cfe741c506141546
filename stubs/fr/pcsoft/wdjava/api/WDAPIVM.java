// Stand-in for the wdjava runtime: the virtual machine's functions on the Android host.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.widget.Toast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVM
{
	/** The app runs on the Android host, never in the simulator. */
	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	/** Lets the other threads run between two steps of a long task. */
	public static void multitache(int nCentiemes)
	{
		Thread.yield();
	}

	/** Shows the message and ends the program: every activity of the app is finished. */
	public static void finProgramme(WDObjet[] messages)
	{
		Toast.makeText(WDProjet.getContexte(), messages[0].getString(), Toast.LENGTH_LONG).show();
		Activity activite = WDFenetre.getActiviteEnCours();
		if (activite != null)
		{
			activite.finishAffinity();
		}
	}
}
