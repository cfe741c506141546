package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in window FEN_Carte_CSV: nothing in these sources says what it shows, so it holds no control.<br>
 * It is opened after each CSV import.
 */
public class GWDFFEN_Carte_CSV extends WDFenetre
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
		super.setNom("FEN_Carte_CSV");
		super.terminerInitialisation();
	}

	/**
	 * Activité associée à la fenêtre.<br>
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSiGuSaAn.ms_Project.mWD_FEN_Carte_CSV;
		}
	}
}
