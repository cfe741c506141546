package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in window FEN_MODIFE_DET: nothing in these sources says what it shows, so it holds no control.<br>
 * It is opened from FEN_ZR_poidetail with a POI number and a detail number.
 */
public class GWDFFEN_MODIFE_DET extends WDFenetre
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
		super.setNom("FEN_MODIFE_DET");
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
			return GWDPSiGuSaAn.ms_Project.mWD_FEN_MODIFE_DET;
		}
	}
}
