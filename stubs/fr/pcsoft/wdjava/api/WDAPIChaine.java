// Stand-in for the wdjava runtime: the string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.regex.Pattern;

public class WDAPIChaine
{
	/** The piece n (from 1) of the string cut at the separator; "" past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int n, WDObjet separateur)
	{
		String[] morceaux = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(n >= 1 && n <= morceaux.length ? morceaux[n - 1] : "");
	}

	/** Where the searched string first stands in the string, counted from 1; 0 when it is not there. */
	public static int position(WDObjet chaine, String recherche)
	{
		return chaine.getString().indexOf(recherche) + 1;
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau)
	{
		return new WDChaineU(chaine.getString().replace(ancien.getString(), nouveau.getString()));
	}

	public static WDObjet caract(int code)
	{
		return new WDChaineU(String.valueOf((char) code));
	}

	/** Without the spaces, tabs and line breaks at either end. */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
	}
}
