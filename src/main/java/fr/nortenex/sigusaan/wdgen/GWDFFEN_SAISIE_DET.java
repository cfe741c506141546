package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in window FEN_SAISIE_DET: nothing in these sources says what it shows, so it holds no control.
 */
public class GWDFFEN_SAISIE_DET extends WDFenetre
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
		super.setNom("FEN_SAISIE_DET");
		super.terminerInitialisation();
	}
}
