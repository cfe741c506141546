// Stand-in for the wdjava runtime: toasts, as Android toasts.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIToast
{
	/** A duration of 0 is the short one; the position is a renderer's. */
	public static void toastAffiche(String message, int nDuree, int nCadrageH, int nCadrageV)
	{
		Toast.makeText(WDFenetre.getActiviteEnCours(), message, nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}
}
