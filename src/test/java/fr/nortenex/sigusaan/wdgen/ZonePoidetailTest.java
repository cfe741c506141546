/*
 * Drives the window that lists the details of one POI, under Robolectric, on a data set rebuilt
 * before each test: three POI rows, plus four detail rows with a media row and three empty media
 * files each. Three of the four detail rows belong to POI 2. Each test opens the window for a POI
 * through ouvrir. It then checks the displayed rows through lignes, the parameters handed to a
 * child window through parametres, the project's globals, the records and the media folder. A
 * deletion's Yes/No answer is queued on WDAPIDialogue before the button is clicked, because its
 * ouiNon returns an answer given beforehand.
 */
package fr.nortenex.sigusaan.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZonePoidetailTest
{
	/**
	 * The activity returned by Appli.demarrer, used as the parent of every window the tests open.
	 */
	private Activity m_principale;
	/**
	 * Media folder path, read from the project's global once the app has started. File names are
	 * appended to it directly, and new File on it lists the folder, so it ends with its separator.
	 */
	private String m_sMedias;

	@Before
	public void demarrer() throws Exception
	{
		m_principale = Appli.demarrer();
		m_sMedias = GWDPSiGuSaAn.vWD_gsCheminMedia.getString();
		// The three POI take ids 1, 2 and 3 in this order, as the records "1/…" and "3/…" left
		// after deleting POI 2 show. POI 3 gets no detail.
		Appli.ajouter("lespoi", "lat", "45.1", "lng", "5.7");
		Appli.ajouter("lespoi", "lat", "45.2", "lng", "5.8");
		Appli.ajouter("lespoi", "lat", "45.3", "lng", "5.9");
		// Pairs are {POI id, detail number}. POI 2's details go in as 1, 10, 2, so the expected
		// display order 1, 2, 10 shows the zone sorts by number as a number, not as text nor by
		// insertion.
		for (int[] detail : new int[][] { { 2, 1 }, { 1, 1 }, { 2, 10 }, { 2, 2 } })
		{
			Appli.ajouter("poidetail", "idlespoi", detail[0], "numdetail", detail[1], "languenumwd", 5, "letitre", "T" + detail[0] + "_" + detail[1], "souti", "S" + detail[1]);
			Appli.ajouter("poimedia", "idlespoi", detail[0], "numdetail", detail[1]);
			// Each detail gets three files named by POI and detail: {2, 10} gives p2_10.jpg,
			// v2_10.mp4 and m2_10.3gp. They are written empty because only their paths and
			// existence are checked.
			for (String media : new String[] { "p%d_%d.jpg", "v%d_%d.mp4", "m%d_%d.3gp" })
			{
				Appli.ecrire(m_sMedias + String.format(media, detail[0], detail[1]), "");
			}
		}
	}

	/**
	 * Opens the detail window from the main activity, with the POI id as its single integer
	 * parameter.
	 */
	private Activity ouvrir(int poi)
	{
		return Appli.ouvrir(m_principale, GWDPSiGuSaAn.ms_Project.mWD_FEN_ZR_poidetail, new WDEntier(poi));
	}

	/**
	 * One text per displayed row: title, subtitle, then the file name of the thumbnail's content
	 * description, which holds the full media path. For example, the first row of POI 2 reads
	 * "T2_1 S1 p2_1.jpg".
	 */
	private static List<String> lignes(Activity zr)
	{
		List<String> lignes = new ArrayList<>();
		ViewGroup zone = (ViewGroup) Appli.vue(zr, "ZR_poidetail");
		for (int i = 0; i < zone.getChildCount(); i++)
		{
			View ligne = zone.getChildAt(i);
			lignes.add(((TextView) ligne.findViewWithTag("LIB_Titre")).getText() + " " + ((TextView) ligne.findViewWithTag("LIB_SousTitre")).getText() + " "
					+ new File(ligne.findViewWithTag("IMG_Vignette").getContentDescription().toString()).getName());
		}
		return lignes;
	}

	/**
	 * The parameters the window holds, as text, in their order.
	 */
	private static List<String> parametres(WDFenetre fenetre)
	{
		List<String> liste = new ArrayList<>();
		for (WDObjet parametre : fenetre.getParametres())
		{
			liste.add(parametre.getString());
		}
		return liste;
	}

	@Test
	public void laZoneMontreLesDetailsDuPOIEtUneLigneTouchéeOuvreSaModification()
	{
		Activity zr = ouvrir(2);
		assertEquals(List.of("T2_1 S1 p2_1.jpg", "T2_2 S2 p2_2.jpg", "T2_10 S10 p2_10.jpg"), lignes(zr));
		View ligne = ((ViewGroup) Appli.vue(zr, "ZR_poidetail")).getChildAt(0);
		assertEquals(m_sMedias + "p2_1.jpg", ligne.findViewWithTag("IMG_Vignette").getContentDescription());
		// The window title joins a message with the title of the first detail in display order.
		assertEquals(Appli.message(99) + " : T2_1", zr.getTitle().toString());
		assertEquals(Appli.message(95), Appli.texte(zr, "BTN_RETOUR"));
		assertEquals(Appli.message(96), Appli.texte(zr, "BTN_SUPPRIMER"));
		assertEquals(Appli.message(97), Appli.texte(zr, "BTN_AJOUTER"));
		assertEquals(Appli.message(98), Appli.texte(zr, "LIB_info"));

		((ViewGroup) Appli.vue(zr, "ZR_poidetail")).getChildAt(1).performClick();
		// Clicking the second row (T2_2) must publish its POI and detail numbers and its title in
		// the globals, then start the modification window with those two numbers.
		assertEquals(2, GWDPSiGuSaAn.vWD_gnLeNum_POI.getInt());
		assertEquals(2, GWDPSiGuSaAn.vWD_gnLeNumDetail.getInt());
		assertEquals("T2_2", GWDPSiGuSaAn.vWD_gsTitrePointCourant.getString());
		// The click only records the intent on the activity's shadow, so the test hands it to
		// Appli.lancer to start it.
		Activity modifie = Appli.lancer(shadowOf(zr).getNextStartedActivity());
		assertTrue(modifie instanceof GWDFFEN_MODIFE_DET.WDActiviteFenetre);
		assertEquals(List.of("2", "2"), parametres(GWDPSiGuSaAn.ms_Project.mWD_FEN_MODIFE_DET));

		Appli.vue(zr, "BTN_RETOUR").performClick();
		assertTrue(zr.isFinishing());
	}

	@Test
	public void ajouterOuvreLAjoutDuDetailSuivantPuisRemplitLaZoneASaFermeture()
	{
		Activity zr = ouvrir(2);
		// Adding publishes the last row's title, T2_10, and opens the add window for POI 2 with
		// the next number: the highest, 10, plus 1 gives 11.
		Appli.vue(zr, "BTN_AJOUTER").performClick();
		assertEquals("T2_10", GWDPSiGuSaAn.vWD_gsTitrePointCourant.getString());
		Activity ajoute = Appli.lancer(shadowOf(zr).getNextStartedActivity());
		assertTrue(ajoute instanceof GWDFFEN_AJOUTE_DET.WDActiviteFenetre);
		assertEquals(List.of("2", "11"), parametres(GWDPSiGuSaAn.ms_Project.mWD_FEN_AJOUTE_DET));

		// Stands in for what the add window would save. Closing the window must then refill the
		// zone, where 11 sorts after 10 as the fourth row.
		Appli.ajouter("poidetail", "idlespoi", 2, "numdetail", 11, "languenumwd", 5, "letitre", "T2_11", "souti", "N");
		ajoute.finish();
		assertEquals(4, lignes(zr).size());
		assertEquals("T2_11 N p2_11.jpg", lignes(zr).get(3));
	}

	@Test
	public void supprimerEffaceLePOISesDetailsEtSesMediasSeulementSurOui()
	{
		Activity zr = ouvrir(2);
		// No is queued first, so the first click asks its question and then changes nothing,
		// neither records nor files.
		WDAPIDialogue.repondreOuiNon(false);
		Appli.vue(zr, "BTN_SUPPRIMER").performClick();
		assertEquals(Appli.message(1) + " | " + Appli.message(101), Appli.dialogue());
		assertFalse(zr.isFinishing());
		assertEquals(4, Appli.nbEnr("poidetail"));
		assertTrue(new File(m_sMedias + "p2_1.jpg").exists());

		// With Yes, POI 2, its three details, their media rows and all their files go. Only POI
		// 1's detail, media row and files remain, alongside POI 3.
		WDAPIDialogue.repondreOuiNon(true);
		Appli.vue(zr, "BTN_SUPPRIMER").performClick();
		assertEquals(Appli.message(102) + " | " + Appli.message(103), Appli.dialogue());
		assertTrue(zr.isFinishing());
		assertEquals(List.of("1/1/5/T1_1/S1/"), Appli.enregistrements("poidetail", "idlespoi"));
		assertEquals(List.of("1/1////"), Appli.enregistrements("poimedia", "idlespoi"));
		assertEquals(List.of("1/45.1/5.7/", "3/45.3/5.9/"), Appli.enregistrements("lespoi", "idlespoi"));
		// File.list returns names in no set order, hence the sort before comparing.
		assertEquals(List.of("m1_1.3gp", "p1_1.jpg", "v1_1.mp4"), List.of(new File(m_sMedias).list()).stream().sorted().toList());
	}

	@Test
	public void unPOISansDetailEstSignaleEtLaFenetreSeFerme()
	{
		// POI 3 has no detail, so opening it reports that with its number and closes the window at
		// once.
		Activity zr = ouvrir(3);
		assertEquals(Appli.message(1) + " | " + Appli.message(100) + " n°3", Appli.dialogue());
		assertTrue(zr.isFinishing());
	}
}
