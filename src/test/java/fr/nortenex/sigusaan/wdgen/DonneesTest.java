/*
 * Exercises the HF data layer and two global procedures after a full start. It covers message
 * lookup with fallback, CSV writing from the track and POI files, duplicate rejection and numeric
 * key order, browsing while records are modified or deleted, and records surviving hFerme and a
 * new start. Each test begins from the state Appli.demarrer leaves, in which the data files hold
 * no records of their own, so new identifiers start at 1.
 */
package fr.nortenex.sigusaan.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonneesTest
{
	@Before
	public void demarrer()
	{
		Appli.demarrer();
	}

	@Test
	public void gsLitTraMesLitLaLangueChoisiePuisLaLangue5()
	{
		// With the shipped messages these numbers answer in language 5. An unknown number gives
		// "???", while 0 or no argument gives "?".
		assertEquals("Le fichier n'a pas été retrouvé dans", Appli.message(30));
		assertEquals("???", Appli.message(104));
		assertEquals("?", Appli.message(0));
		assertEquals("?", GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes().getString());

		// A language-1 row is added for message 73 and language 1 is chosen. Message 73 is then
		// read in language 1, while 78, which has no language-1 row, still falls back to language
		// 5.
		Appli.ajouter("tra_mes_san", "languenumwd", 1, "mess_num", 73, "mes_contenu", "Recover CSV");
		GWDPSiGuSaAn.vWD_gNumLangueChoisie.setValeur(1);
		assertEquals("Recover CSV", Appli.message(73));
		assertEquals("Récupérer SG_POI.csv", Appli.message(78));
		assertEquals("???", Appli.message(104));
	}

	@Test
	public void creerCSVEcritLeTrajetEtLesPOI() throws Exception
	{
		Appli.ajouter("parcours", "lat", "45.1", "lng", "5.7");
		Appli.ajouter("parcours", "lat", "45.2", "lng", "5.8");
		for (int poi = 1; poi <= 5; poi++)
		{
			Appli.ajouter("lespoi", "lat", "4" + poi, "lng", "6." + poi);
		}
		// The title's CRLF, lone CR and lone LF each become one space, and the outer spaces are
		// trimmed, giving "Col du Grand Lac" in SG_POI.txt.
		Appli.ajouter("poidetail", "idlespoi", 1, "numdetail", 1, "languenumwd", 5, "letitre", " Col\r\ndu\rGrand\nLac ");
		// POI 2 has a title only in language 1 and POI 3 has an empty one; both come out as "Point
		// 2" and "Point 3", so only a non-empty language-5 title is used.
		Appli.ajouter("poidetail", "idlespoi", 2, "numdetail", 1, "languenumwd", 1, "letitre", "Pass");
		Appli.ajouter("poidetail", "idlespoi", 3, "numdetail", 1, "languenumwd", 5, "letitre", "");
		// POI 4 gets detail 2 before detail 1, yet the CSV shows "Refuge", the title of detail 1,
		// whatever the order of insertion.
		Appli.ajouter("poidetail", "idlespoi", 4, "numdetail", 2, "languenumwd", 5, "letitre", "Second");
		Appli.ajouter("poidetail", "idlespoi", 4, "numdetail", 1, "languenumwd", 5, "letitre", "Refuge");
		// The comma and the quotes force CSV quoting: the field is wrapped in quotes and each
		// inner quote is doubled.
		Appli.ajouter("poidetail", "idlespoi", 5, "numdetail", 1, "languenumwd", 5, "letitre", "Pic, \"Nord\"");

		GWDCPCOL_ProceduresGlobales.fWD_creerCSV();

		// Both files are written to the current folder, and each line ends with a comma and CRLF.
		String dossier = WDAPIFichier.fRepEnCours().getString() + "/";
		assertEquals("45.1,5.7,\r\n45.2,5.8,\r\n", Appli.lire(dossier + "SG_TRAJET.txt"));
		assertEquals("41,6.1,Col du Grand Lac,\r\n42,6.2,Point 2,\r\n43,6.3,Point 3,\r\n44,6.4,Refuge,\r\n45,6.5,\"Pic, \"\"Nord\"\"\",\r\n", Appli.lire(dossier + "SG_POI.txt"));
	}

	@Test
	public void unPointEnDoubleEstRefuseEtLesClesEntieresSeTrientCommeDesNombres()
	{
		assertTrue(Appli.ajouter("lespoi", "lat", "45.1", "lng", "5.7"));
		// The duplicate test is on the lat/lng pair: a new lng is accepted, while an exact repeat
		// is refused and raises herreurDoublon, which the next successful add clears.
		assertTrue(Appli.ajouter("lespoi", "lat", "45.1", "lng", "5.8"));
		assertFalse(Appli.ajouter("lespoi", "lat", "45.1", "lng", "5.7"));
		assertTrue(WDAPIHF.herreurDoublon().getBoolean());
		assertEquals(2, Appli.nbEnr("lespoi"));
		assertTrue(Appli.ajouter("lespoi", "lat", "45.3", "lng", "5.7"));
		assertFalse(WDAPIHF.herreurDoublon().getBoolean());
		// The refused add used up no identifier, so the third stored point gets idlespoi 3.
		assertEquals("3", WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("idlespoi").getString());

		for (int numero : new int[] { 10, 2, 1 })
		{
			Appli.ajouter("poidetail", "idlespoi", 2, "numdetail", numero, "languenumwd", 5);
		}
		// Details added as 10, 2 and 1 come back as 1, 2, 10 along the composite key, so its
		// integer parts sort by value and not as text.
		assertEquals(List.of("1", "2", "10"), parcourir("poidetail", "idlespoinumdetaillanguenumwd", "numdetail"));
	}

	/**
	 * Reads the file from first to last along the given key and collects one field per record;
	 * hEnDehors stops the loop once a read passes the last record.
	 */
	private static List<String> parcourir(String fichier, String cle, String rubrique)
	{
		List<String> valeurs = new ArrayList<>();
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		for (WDAPIHF.hLitPremier(f, new WDChaineU(cle)); !WDAPIHF.hEnDehors(f).getBoolean(); WDAPIHF.hLitSuivant(f, new WDChaineU(cle)))
		{
			valeurs.add(f.getRubriqueSansCasseNiAccent(rubrique).getString());
		}
		return valeurs;
	}

	@Test
	public void unParcoursQuiModifieOuSupprimeSesEnregistrementsLesVoitChacunUneFois()
	{
		for (int poi : new int[] { 1, 2, 1, 3, 1 })
		{
			// Each detail gets numdetail one above the current record count, which keeps the
			// composite key unique even though POI 1 appears three times.
			Appli.ajouter("poidetail", "idlespoi", poi, "numdetail", Appli.nbEnr("poidetail") + 1, "languenumwd", 1);
		}
		WDFichierHF poidetail = WDAPIHF.getFichierSansCasseNiAccent("poidetail");
		WDChaineU cle = new WDChaineU("languenumwdidlespoinumdetail");
		int visites = 0;
		// languenumwd is part of the browse key, so each change moves the record in key order;
		// five visits for five records show that none is seen twice or skipped.
		for (WDAPIHF.hLitPremier(poidetail, cle); !WDAPIHF.hEnDehors(poidetail).getBoolean(); WDAPIHF.hLitSuivant(poidetail, cle))
		{
			poidetail.getRubriqueSansCasseNiAccent("languenumwd").setValeur(9);
			WDAPIHF.hModifie(poidetail);
			visites++;
		}
		assertEquals(5, visites);
		assertEquals(List.of("9", "9", "9", "9", "9"), parcourir("poidetail", "idlespoi", "languenumwd"));

		// hFiltre returns the key to browse with, and deleting during the filtered browse removes
		// all three POI 1 records, leaving POIs 2 and 3.
		WDObjet cleFiltre = WDAPIHF.hFiltre(poidetail, new WDChaineU("idlespoi"), new WDEntier(1));
		for (WDAPIHF.hLitPremier(poidetail, cleFiltre); !WDAPIHF.hEnDehors(poidetail).getBoolean(); WDAPIHF.hLitSuivant(poidetail, cleFiltre))
		{
			WDAPIHF.hSupprime(poidetail);
		}
		// The filter is turned off before the check so that the browse below covers the whole
		// file.
		WDAPIHF.hDesactiveFiltre(poidetail);
		assertEquals(List.of("2", "3"), parcourir("poidetail", "idlespoi", "idlespoi"));
	}

	@Test
	public void lesEnregistrementsSurviventAHFermeEtAUnNouveauDemarrage()
	{
		// The title holds a CRLF, a tab and a backslash, and it must read back unchanged after all
		// files are closed and the app starts again.
		Appli.ajouter("poidetail", "idlespoi", 7, "numdetail", 1, "languenumwd", 5, "letitre", "Ligne 1\r\nTab\there \\ fin");
		WDAPIHF.hFerme(new WDChaineU("*"));
		Appli.demarrer();
		WDFichierHF poidetail = WDAPIHF.getFichierSansCasseNiAccent("poidetail");
		// hConstruitValCle builds the composite key value from idlespoi, numdetail and
		// languenumwd, in that order.
		WDAPIHF.hLitRecherche(poidetail, new WDChaineU("idlespoinumdetaillanguenumwd"), WDAPIHF.hConstruitValCle(poidetail, new WDChaineU("idlespoinumdetaillanguenumwd"), new String[] { "7", "1", "5" }));
		assertTrue(WDAPIHF.hTrouve(poidetail).getBoolean());
		assertEquals("Ligne 1\r\nTab\there \\ fin", poidetail.getRubriqueSansCasseNiAccent("letitre").getString());

		// A failed search sets hTrouve to false and leaves the buffer's title empty rather than
		// holding the previous record's title.
		WDAPIHF.hLitRecherche(poidetail, new WDChaineU("idlespoinumdetaillanguenumwd"), WDAPIHF.hConstruitValCle(poidetail, new WDChaineU("idlespoinumdetaillanguenumwd"), new String[] { "7", "2", "5" }));
		assertFalse(WDAPIHF.hTrouve(poidetail).getBoolean());
		assertEquals("", poidetail.getRubriqueSansCasseNiAccent("letitre").getString());
	}
}
