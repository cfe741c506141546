/*
 * Drives the two CSV import windows, the base export and pasDeVeille from the main window that a
 * fresh start opens. Each import test writes SG_TRAJET.csv and SG_POI.csv into the map folder and
 * opens the window as the app does. It then clicks the window's buttons and reads the records back
 * through Appli, with dialog answers preset by WDAPIDialogue.repondreOuiNon. The setup keeps the
 * main activity and the map path so the helpers can open windows from it and write files there.
 */
package fr.nortenex.sigusaan.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	private Activity m_principale;
	private String m_sCarte;

	@Before
	public void demarrer()
	{
		m_principale = Appli.demarrer();
		m_sCarte = GWDPSiGuSaAn.vWD_gsCheminCarte.getString();
	}

	private Activity ouvrir(WDFenetre fenetre)
	{
		return Appli.ouvrir(m_principale, fenetre);
	}

	/** The window's title and labels read the messages; LIB_Existe shows once both checks passed. */
	private static void verifierTextes(Activity recup, int premierMessage)
	{
		// The title and the two labels use three consecutive message numbers starting at
		// premierMessage, for example 73, 74 and 75 for FEN_RECUP_CSV.
		assertEquals(Appli.message(premierMessage), recup.getTitle().toString());
		assertEquals(Appli.message(premierMessage + 1), Appli.texte(recup, "LIB_InfoLocal"));
		assertEquals(Appli.message(premierMessage + 2), Appli.texte(recup, "LIB_Existe"));
		assertEquals(View.VISIBLE, Appli.vue(recup, "LIB_Existe").getVisibility());
	}

	private void csv(String trajet, String poi) throws Exception
	{
		// A null argument skips that file, so a test can leave it missing or keep one written
		// earlier.
		if (trajet != null)
		{
			Appli.ecrire(m_sCarte + "SG_TRAJET.csv", trajet);
		}
		if (poi != null)
		{
			Appli.ecrire(m_sCarte + "SG_POI.csv", poi);
		}
	}

	private static String carteOuverte(Activity activite)
	{
		// getNextStartedActivity consumes the recorded intent, so each call reports only a window
		// opened since the last call, and null means none was opened.
		android.content.Intent intent = shadowOf(activite).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void recupCSVImporteLeTrajetEtLesPOIPuisOuvreLaCarte() throws Exception
	{
		// The POI file repeats 45.1,5.7 with a second title; the import keeps the first line, and
		// the repeat creates no record.
		csv("45.1,5.7,\r\n45.2,5.8,\r\n", "45.1,5.7,Col,\r\n45.1,5.7,Col bis,\r\n45.3,5.9,Lac,\r\n");
		Activity recup = ouvrir(GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_CSV);
		verifierTextes(recup, 73);

		Appli.vue(recup, "BTN_SUITE").performClick();
		// Records read as "id/fields/". Each imported POI gets detail 1 in language 5 with its
		// title, plus one poimedia row for detail 1.
		assertEquals(List.of("1/45.1/5.7/", "2/45.2/5.8/"), Appli.enregistrements("parcours", "idparcours"));
		assertEquals(List.of("1/45.1/5.7/", "2/45.3/5.9/"), Appli.enregistrements("lespoi", "idlespoi"));
		assertEquals(List.of("1/1/5/Col//", "2/1/5/Lac//"), Appli.enregistrements("poidetail", "idlespoinumdetaillanguenumwd"));
		assertEquals(List.of("1/1////", "2/1////"), Appli.enregistrements("poimedia", "idlespoi"));
		assertEquals(GWDFFEN_Carte_CSV.WDActiviteFenetre.class.getName(), carteOuverte(recup));

		// data already there: the question comes first; No keeps it, Yes replaces it
		csv("46.0,6.0,\r\n", "46.0,6.0,Pic,\r\n");
		recup = ouvrir(GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_CSV);
		// The answer is preset before the click because the question is asked inside the click
		// handler; false answers No.
		WDAPIDialogue.repondreOuiNon(false);
		Appli.vue(recup, "BTN_SUITE").performClick();
		// The dialog shows message 1 as its title and 76 as its question; after No, lespoi keeps
		// its two points and no map opens.
		assertEquals(Appli.message(1) + " | " + Appli.message(76), Appli.dialogue());
		assertEquals(2, Appli.nbEnr("lespoi"));
		assertNull(carteOuverte(recup));
		// With Yes the old data is replaced, and the single new point takes idlespoi 1 again.
		WDAPIDialogue.repondreOuiNon(true);
		Appli.vue(recup, "BTN_SUITE").performClick();
		assertEquals(List.of("1/46.0/6.0/"), Appli.enregistrements("lespoi", "idlespoi"));
		assertEquals(List.of("1/1/5/Pic//"), Appli.enregistrements("poidetail", "idlespoi"));

		Appli.vue(recup, "BTN_STOP").performClick();
		assertTrue(recup.isFinishing());
	}

	@Test
	public void recupCSVSignaleUnFichierManquantOuVide() throws Exception
	{
		csv("45.1,5.7,\r\n", null);
		Activity recup = ouvrir(GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_CSV);
		// Opening the window checks for the files at once: a missing SG_POI.csv shows message 30
		// with the folder and closes the window, and LIB_Existe stays hidden.
		assertEquals("SG_POI.csv | " + Appli.message(30) + " " + m_sCarte, Appli.dialogue());
		assertTrue(recup.isFinishing());
		assertEquals(View.GONE, Appli.vue(recup, "LIB_Existe").getVisibility());

		// the data already there is kept when the file to import is empty
		Appli.ajouter("lespoi", "lat", "44.0", "lng", "5.0");
		// An empty SG_POI.csv passes the opening check, but the click reports message 77. Although
		// Yes is preset, lespoi keeps its point, and the track file written in the previous step
		// is not imported either.
		csv(null, "");
		recup = ouvrir(GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_CSV);
		WDAPIDialogue.repondreOuiNon(true);
		Appli.vue(recup, "BTN_SUITE").performClick();
		assertEquals("SG_POI.csv | " + Appli.message(77) + " " + m_sCarte, Appli.dialogue());
		assertTrue(recup.isFinishing());
		assertEquals(List.of("1/44.0/5.0/"), Appli.enregistrements("lespoi", "idlespoi"));
		assertEquals(0, Appli.nbEnr("parcours"));
		assertNull(carteOuverte(recup));
	}

	@Test
	public void recupSGPOIAjouteLesPointsNouveauxEtSignaleLesDoublons() throws Exception
	{
		// Point 45.1,5.7 is already in the base, so the SG_POI import adds only the new points and
		// numbers them after it.
		Appli.ajouter("lespoi", "lat", "45.1", "lng", "5.7");
		Appli.ajouter("poidetail", "idlespoi", 1, "numdetail", 1, "languenumwd", 5, "letitre", "Col");
		csv(null, "45.1,5.7,Col,\r\n45.3,5.9,Lac,\r\n45.4,6.0,Pic,\r\n");
		Activity recup = ouvrir(GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_SGPOI);
		verifierTextes(recup, 78);

		Appli.vue(recup, "BTN_SUITE").performClick();
		assertEquals(List.of("1/45.1/5.7/", "2/45.3/5.9/", "3/45.4/6.0/"), Appli.enregistrements("lespoi", "idlespoi"));
		assertEquals(List.of("1/1/5/Col//", "2/1/5/Lac//", "3/1/5/Pic//"), Appli.enregistrements("poidetail", "idlespoi"));
		// poimedia rows are created only for the added points 2 and 3, not for the existing one.
		assertEquals(List.of("2/1////", "3/1////"), Appli.enregistrements("poimedia", "idlespoi"));
		// The duplicate is reported once, through a single toast showing message 81 rather than a
		// dialog.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(Appli.message(81), ShadowToast.getTextOfLatestToast());
		assertEquals(GWDFFEN_Carte_CSV.WDActiviteFenetre.class.getName(), carteOuverte(recup));

		Appli.vue(recup, "BTN_STOP").performClick();
		assertTrue(recup.isFinishing());

		// Deleting the file and reopening the window gives the same missing-file dialog as
		// FEN_RECUP_CSV.
		new File(m_sCarte + "SG_POI.csv").delete();
		recup = ouvrir(GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_SGPOI);
		assertEquals("SG_POI.csv | " + Appli.message(30) + " " + m_sCarte, Appli.dialogue());
		assertTrue(recup.isFinishing());
	}

	@Test
	public void exporterLaBaseCopieLesDonneesEtLesMediasPuisVideLaBase() throws Exception
	{
		for (int poi = 1; poi <= 2; poi++)
		{
			Appli.ajouter("lespoi", "lat", "45." + poi, "lng", "5.7");
			Appli.ajouter("poidetail", "idlespoi", poi, "numdetail", 1, "languenumwd", 5, "letitre", "P" + poi);
			Appli.ajouter("poimedia", "idlespoi", poi, "numdetail", 1);
		}
		Appli.ajouter("parcours", "lat", "45.1", "lng", "5.7");
		GWDPSiGuSaAn.vWD_gNumLangueChoisie.setValeur(1);
		String medias = GWDPSiGuSaAn.vWD_gsCheminMedia.getString();
		Appli.ecrire(medias + "p1_1.jpg", "jpeg");

		// no export folder can be made: the base is not emptied
		File dossierExport = new File(GWDPSiGuSaAn.vWD_gsCheminExport.getString());
		// Replacing the export folder with a plain file of the same name makes creating the export
		// subfolder fail. The dialog then shows message 111 with the path, and no record is
		// deleted.
		dossierExport.delete();
		Appli.ecrire(dossierExport.getPath(), "");
		GWDCPCOL_ProceduresGlobales.fWD_exporterLaBase();
		assertTrue(Appli.dialogue().startsWith(Appli.message(106) + " | " + Appli.message(111) + " " + dossierExport.getPath() + "/SiGuSaAn_"));
		assertEquals(2, Appli.nbEnr("lespoi"));
		assertEquals(1, Appli.nbEnr("parcours"));
		dossierExport.delete();
		dossierExport.mkdir();

		GWDCPCOL_ProceduresGlobales.fWD_exporterLaBase();

		// A successful export makes one subfolder named SiGuSaAn_ followed by the digit groups
		// matched below. It holds lasa.txt with the chosen language, the moved media, the info
		// file and each data file, and afterwards all four data files hold no records.
		File[] exports = new File(GWDPSiGuSaAn.vWD_gsCheminExport.getString()).listFiles();
		assertEquals(1, exports.length);
		assertTrue(exports[0].getName().matches("SiGuSaAn_\\d{4}_\\d\\d_\\d\\d_\\d\\d_\\d\\d"));
		String export = exports[0].getPath() + "/";
		assertEquals("1", Appli.lire(export + "lasa.txt"));
		assertEquals("jpeg", Appli.lire(export + "p1_1.jpg"));
		assertFalse(new File(medias + "p1_1.jpg").exists());
		assertEquals("SiGuSaAn 2.0.1.6\n", Appli.lire(export + "_INFO_.txt"));
		// The exported .fic files are text, with tab-separated fields and one record per line.
		assertTrue(Appli.lire(export + "lespoi.fic").contains("45.2\t5.7"));
		assertTrue(Appli.lire(export + "parcours.fic").contains("45.1\t5.7"));
		assertTrue(Appli.lire(export + "poimedia.fic").contains("2\t1"));
		assertTrue(Appli.lire(export + "poidetail.fic").endsWith("\n1\t1\t1\tP1\t\t\n2\t1\t1\tP2\t\t\n"));
		for (String fichier : new String[] { "lespoi", "parcours", "poidetail", "poimedia" })
		{
			assertEquals(fichier, 0, Appli.nbEnr(fichier));
		}
		assertEquals(Appli.message(106) + " | " + export + " " + Appli.message(107), Appli.dialogue());
	}

	@Test
	public void pasDeVeilleGardeLEcranAllume()
	{
		// The check is on the flags of the window of the activity on screen, which pasDeVeille
		// sets.
		GWDCPCOL_ProceduresGlobales.fWD_pasDeVeille();
		assertTrue((m_principale.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}
}
