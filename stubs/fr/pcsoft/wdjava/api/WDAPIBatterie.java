// Stand-in for the wdjava runtime: the device's sleep settings. A device is not rebuilt: asking
// for no sleep (delay 0) keeps the current activity's screen on.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.view.WindowManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIBatterie
{
	public static void sysMiseEnVeille(int nMode, int nDelai)
	{
		Activity activite = WDFenetre.getActiviteEnCours();
		if (nDelai == 0)
		{
			activite.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else
		{
			activite.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
}
