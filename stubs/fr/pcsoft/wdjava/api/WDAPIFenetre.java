// Stand-in for the wdjava runtime: the window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	private static String ms_sTitreSuivant;

	/** The title of the current window. */
	public static void titreEnCours(String titre)
	{
		WDFenetre.getFenetreEnCours().setTitre(titre);
	}

	/** The title of the next dialog. */
	public static void titreSuivant(String titre)
	{
		ms_sTitreSuivant = titre;
	}

	static String prendreTitreSuivant()
	{
		String titre = ms_sTitreSuivant;
		ms_sTitreSuivant = null;
		return titre;
	}

	/** Closes the current window; the code that follows in it does not run. */
	public static void ferme()
	{
		WDFenetre.getFenetreEnCours().fermer();
	}

	public static void ouvreFille(WDFenetre fenetre)
	{
		ouvreFille(fenetre, null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.ouvrir(WDFenetre.getFenetreEnCours(), parametres);
	}
}
