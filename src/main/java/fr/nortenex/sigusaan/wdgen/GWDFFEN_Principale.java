package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in window FEN_Principale: nothing in these sources says what it shows, so it holds no control.<br>
 * It is the first window registered: the one the start opens.
 */
public class GWDFFEN_Principale extends WDFenetre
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
		super.setNom("FEN_Principale");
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
			return GWDPSiGuSaAn.ms_Project.mWD_FEN_Principale;
		}
	}
}
