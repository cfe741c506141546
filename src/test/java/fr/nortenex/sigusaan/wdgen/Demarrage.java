/*
 * Prints what a cold start reaches, without asserting anything: the splash texts, the files in the
 * data and executable folders, four project globals, one translated message and the activity the
 * launcher starts next. It is for watching a start by hand and fails only if a step throws.
 */
package fr.nortenex.sigusaan.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example: plays the host's part (Robolectric as Android), starts the
 * manifest's launcher activity and prints what the app reached.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	@Test
	public void demarrer()
	{
		Activity lanceur = Robolectric.buildActivity(WDActiviteLanceur.class).setup().get();
		// The splash layout is the first child of the content view, and its TextView children are
		// the texts printed.
		ViewGroup splash = (ViewGroup) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < splash.getChildCount(); i++)
		{
			if (splash.getChildAt(i) instanceof TextView)
			{
				System.out.println("splash: " + ((TextView) splash.getChildAt(i)).getText());
			}
		}
		// Running the main looper's pending tasks lets the start-up work finish before the folders
		// and globals are read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("data files in " + WDAPIFichier.fRepDonnees() + ": " + String.join(" ", new File(WDAPIFichier.fRepDonnees().getString()).list()));
		System.out.println("in " + WDAPIFichier.fRepExe() + ": " + String.join(" ", new File(WDAPIFichier.fRepExe().getString()).list()));
		System.out.println("gNumLangueChoisie=" + GWDPSiGuSaAn.vWD_gNumLangueChoisie + " gnDelaiReleveGPS=" + GWDPSiGuSaAn.vWD_gnDelaiReleveGPS + " gbSaiVocale=" + GWDPSiGuSaAn.vWD_gbSaiVocale + " gnZoomCarte=" + GWDPSiGuSaAn.vWD_gnZoomCarte);
		System.out.println("message 73: " + GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new fr.pcsoft.wdjava.core.types.WDEntier(73)));
		// The launcher only records the intent for the next activity, so Appli.lancer builds that
		// activity to print its class and whether it is finishing.
		Activity principale = Appli.lancer(shadowOf(lanceur).getNextStartedActivity());
		System.out.println("started: " + principale.getClass().getName() + (principale.isFinishing() ? " (finished)" : " (open)"));
	}
}
