/*
 * Checks the start end to end under Robolectric: the launcher's splash texts, the data files and
 * folders created, the settings globals and the window started next. It also checks that a second
 * start keeps existing records. A second test builds a window's activity directly, with external
 * storage mounted, to show that the project is initialised then and not again when another window
 * is built.
 */
package fr.nortenex.sigusaan.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void leLanceurMontreLeSplashPuisInitialiseEtOuvreFenPrincipale() throws Exception
	{
		Context contexte = RuntimeEnvironment.getApplication();
		// Language 1 is stored under "NumLangue" in the default shared preferences before the
		// launcher runs, and the start reads it into gNumLangueChoisie, which is asserted as 1
		// below.
		contexte.getSharedPreferences(contexte.getPackageName() + "_preferences", 0).edit().putString("NumLangue", "1").commit();

		Activity lanceur = Robolectric.buildActivity(WDActiviteLanceur.class).setup().get();
		List<String> textes = new ArrayList<>();
		ViewGroup splash = (ViewGroup) lanceur.findViewById(android.R.id.content);
		splash = (ViewGroup) splash.getChildAt(0);
		for (int i = 0; i < splash.getChildCount(); i++)
		{
			if (splash.getChildAt(i) instanceof TextView)
			{
				textes.add(((TextView) splash.getChildAt(i)).getText().toString());
			}
		}
		assertEquals(List.of("SiGuSaAn", "2.0.1.6", contexte.getString(fr.nortenex.sigusaan.R.string.splashscreen_message)), textes);
		// Idling the main looper runs the deferred start work, and every file and global assertion
		// after this line depends on it.
		shadowOf(Looper.getMainLooper()).idle();

		File donnees = contexte.getDir("donnees", 0);
		for (String fichier : new String[] { "lespoi.fic", "parcours.fic", "poidetail.fic", "poimedia.fic", "tra_mes_san.fic" })
		{
			assertTrue(fichier, new File(donnees, fichier).isFile());
		}
		assertEquals(1, GWDPSiGuSaAn.vWD_gNumLangueChoisie.getInt());
		assertEquals(5, GWDPSiGuSaAn.vWD_gnDelaiReleveGPS.getInt());
		assertFalse(GWDPSiGuSaAn.vWD_gbSaiVocale.getBoolean());
		assertEquals(18, GWDPSiGuSaAn.vWD_gnZoomCarte.getInt());
		File exe = contexte.getFilesDir();
		File carte = new File(exe, "SiGuSaAn");
		// Storage is not set as mounted here, unlike in the next test, and the map folder lands
		// under the files directory; the global keeps a trailing slash.
		assertEquals(carte.getPath() + "/", GWDPSiGuSaAn.vWD_gsCheminCarte.getString());
		for (File rep : new File[] { new File(exe, "tempo"), new File(carte, "Medias"), new File(carte, "Export") })
		{
			assertTrue(rep.getPath(), rep.isDirectory());
		}
		assertEquals("SiGuSaAn 2.0.1.6\n", Appli.lire(new File(exe, "_INFO_.txt").getPath()));
		assertTrue(new File(exe, "htm.zip").isFile());
		assertEquals(0, GWDPSiGuSaAn.vWD_ResOuvreArchive.getInt());
		assertEquals(0, GWDPSiGuSaAn.vWD_nResExtraitTout.getInt());
		assertEquals(GWDFFEN_Principale.WDActiviteFenetre.class.getName(), shadowOf(lanceur).getNextStartedActivity().getComponent().getClassName());

		// a second start keeps the data
		Appli.ajouter("lespoi", "lat", "45.1", "lng", "5.7");
		// Appli.demarrer runs the whole start again, and the count staying at 1 shows that
		// start-up neither recreates nor empties lespoi.
		Appli.demarrer();
		assertEquals(1, Appli.nbEnr("lespoi"));
	}

	@Test
	public void uneFenetreOuverteSeuleTrouveLeProjetInitialiseUneFois()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A window's activity built with no launcher run still initialises the project: with
		// storage mounted, the map folder moves to external storage and the message file is
		// created.
		Robolectric.buildActivity(GWDFFEN_Carte_CSV.WDActiviteFenetre.class).setup();
		File carte = new File(Environment.getExternalStorageDirectory(), "SiGuSaAn");
		assertEquals(carte.getPath() + "/", GWDPSiGuSaAn.vWD_gsCheminCarte.getString());
		assertTrue(new File(carte, "Medias").isDirectory());
		assertTrue(new File(RuntimeEnvironment.getApplication().getDir("donnees", 0), "tra_mes_san.fic").isFile());

		// After the zoom is changed, building a second window's activity leaves it at 12, so the
		// start settings are not read again for each window.
		GWDPSiGuSaAn.vWD_gnZoomCarte.setValeur(12);
		Robolectric.buildActivity(GWDFFEN_Principale.WDActiviteFenetre.class).setup();
		assertEquals(12, GWDPSiGuSaAn.vWD_gnZoomCarte.getInt());
	}
}
