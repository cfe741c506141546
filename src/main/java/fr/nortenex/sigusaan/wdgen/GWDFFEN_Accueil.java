package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in window FEN_Accueil: nothing in these sources says what it shows, so it holds no control.
 */
public class GWDFFEN_Accueil extends WDFenetre
{
	/**
	 * Instancie les champs de la fenêtre.<br>
	 */
	protected void creerChamps()
	{
	}

	/**
	 * Initialise les propriétés de la fenêtre.<br>
	 */
	public void initialiserObjet()
	{
		super.setNom("FEN_Accueil");
		super.terminerInitialisation();
	}
}
