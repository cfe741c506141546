/*
 * Global procedures, each a static method whose body sits between initExecProcGlobale and
 * finExecProcGlobale; the end call is in a finally block, so it runs even on an early return. One
 * makes two sysMiseEnVeille calls outside the simulator. Another copies the HF data files, media
 * files and an info file into a dated export folder, then recreates the four data files empty. A
 * third writes track points and points of interest as comma-separated lines into two text files.
 * fWD_gsLitTraMes turns message numbers into text from tra_mes_san for the export dialogs, while
 * paths, language and password come from GWDPSiGuSaAn.ms_Project.
 */
package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBatterie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Holds no fields of its own; every value shared between procedures lives on
 * GWDPSiGuSaAn.ms_Project or in the HF files.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	// procedure globale PasDeVeille
	public static void fWD_pasDeVeille()
	{
		initExecProcGlobale("PasDeVeille");
		try
		{
			if (!WDAPIVM.enModeSimulateur().getBoolean())
			{
				// Two calls in this order, with first arguments 2 then 1 and 0 as second argument,
				// both skipped in the simulator.
				WDAPIBatterie.sysMiseEnVeille(2, 0);
				WDAPIBatterie.sysMiseEnVeille(1, 0);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// procedure globale ExporterLaBase
	public static void fWD_exporterLaBase()
	{
		// Two modes: on a device it saves, copies, then empties the base; in the simulator it only
		// closes and recreates the files, so nothing is copied before they are emptied.
		initExecProcGlobale("ExporterLaBase");
		try
		{
			WDObjet vWD_sLeFichierTxt= new WDChaineU();
			WDObjet vWD_sLeTitre= new WDChaineU();
			WDObjet vWD_sLeContenu= new WDChaineU();
			vWD_sLeFichierTxt.setValeur("");
			vWD_sLeTitre.setValeur("");
			vWD_sLeContenu.setValeur("");
			if (!WDAPIVM.enModeSimulateur().getBoolean())
			{
				// lasa.txt in the base folder receives the chosen language number and is the
				// eleventh name copied below, so it goes with the export.
				WDAPIFichier.fSauveTexte((GWDPSiGuSaAn.ms_Project.vWD_gsCheminBase).opPlus("lasa.txt").getString(), GWDPSiGuSaAn.ms_Project.vWD_gNumLangueChoisie);
				// Walks every poidetail record in languenumwdidlespoinumdetail order, setting
				// languenumwd to the chosen language and saving it with hModifie before reading
				// the next one.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdidlespoinumdetail"));
				while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).getBoolean()))
				{
					(WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("languenumwd")).setValeur(GWDPSiGuSaAn.ms_Project.vWD_gNumLangueChoisie);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdidlespoinumdetail"));
				}
				// All data files are closed before their .fic, .ndx and .mmo files are copied from
				// disk.
				WDAPIHF.hFerme(new WDChaineU("*"));

				// --> Zip_fa
				WDObjet vWD_tabFaZipper = new WDTableauSimple(1,new int[] {11}, 0, 16);
				// Slots 1 to 11 are filled and the copy loop walks exactly indices 1 to 11, so
				// adding a name means raising both the array size and the loop bound.
				vWD_tabFaZipper.get(1).setValeur("lespoi.fic");
				vWD_tabFaZipper.get(2).setValeur("lespoi.ndx");
				vWD_tabFaZipper.get(3).setValeur("parcours.fic");
				vWD_tabFaZipper.get(4).setValeur("parcours.ndx");
				vWD_tabFaZipper.get(5).setValeur("poidetail.fic");
				vWD_tabFaZipper.get(6).setValeur("poidetail.mmo");
				vWD_tabFaZipper.get(7).setValeur("poidetail.ndx");
				vWD_tabFaZipper.get(8).setValeur("poimedia.fic");
				vWD_tabFaZipper.get(9).setValeur("poimedia.mmo");
				vWD_tabFaZipper.get(10).setValeur("poimedia.ndx");
				vWD_tabFaZipper.get(11).setValeur("lasa.txt");

				WDObjet vWD_sUnFichier= new WDChaineU();
				WDObjet vWD_sLeFichier= new WDChaineU();
				WDObjet vWD_sLocalExport= new WDChaineU();
				// The folder is gsCheminExport, then "SiGuSaAn_", then the system date and time as
				// AAAA_MM_JJ_HH_mm, then a separator; two exports in the same minute land in the
				// same folder.
				vWD_sLocalExport.setValeur(((GWDPSiGuSaAn.ms_Project.vWD_gsCheminExport).opPlus("SiGuSaAn_")).opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAA_MM_JJ_HH_mm")).opPlus(WDAPIFichier.fSep()));
				if (!WDAPIFichier.fRepertoireExiste(vWD_sLocalExport.getString()).getBoolean())
				{
					WDAPIFichier.fRepCree(vWD_sLocalExport.getString());
				}

				// copier les zips
				for(WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(11); vWD_i.opInc())
				{
					// A name whose file is absent from the base folder is skipped with no message;
					// only a present file whose copy fails stops the export.
					vWD_sUnFichier.setValeur(vWD_tabFaZipper.get(vWD_i));
					WDAPIVM.multitache(10);
					// A file of the base that is there and cannot be copied (export folder not made,
					// storage full) stops the export before the base is emptied.
					if (WDAPIFichier.fFichierExiste((GWDPSiGuSaAn.ms_Project.vWD_gsCheminBase).opPlus(vWD_sUnFichier).getString()).getBoolean() && !(WDAPIFichier.fCopieFichier((GWDPSiGuSaAn.ms_Project.vWD_gsCheminBase).opPlus(vWD_sUnFichier).getString(), vWD_sLocalExport.opPlus(vWD_sUnFichier).getString())).getBoolean())
					{
						WDAPIFenetre.titreSuivant(fWD_gsLitTraMes(new WDEntier(106)).getString());
						WDAPIDialogue.erreur(fWD_gsLitTraMes(new WDEntier(111)).opPlus(" ").opPlus(vWD_sLocalExport).opPlus(vWD_sUnFichier).getString());
						// finExecProcGlobale still runs through the finally block, and the media
						// files and the base are left untouched.
						return;
					}
				}

				// copier et détruire les fichiers média
				WDObjet vWD_sLesMedias= new WDChaineU();
				// Each entry of the list is used directly as a source path, and the walk below
				// splits the list on CR LF.
				vWD_sLesMedias.setValeur(WDAPIFichier.fListeFichier((GWDPSiGuSaAn.ms_Project.vWD_gsCheminMedia).opPlus("*.*").getString()));
				IWDParcours parcoursMedias = null;
				try
				{
					WDObjet vWD_UnFichier= new WDChaineU();
					parcoursMedias = WDParcoursSousChaine.pourTout(vWD_UnFichier, null, null, vWD_sLesMedias, "\r\n", 2);
					while (parcoursMedias.testParcours())
					{
						// Only the extracted name is kept, so each media file lands directly in
						// the export folder.
						vWD_sLeFichier.setValeur(WDAPIFichier.fExtraitChemin(parcoursMedias.getVariableParcours().getString(), 12));
						WDAPIVM.multitache(10);
						// A media file is deleted only after its copy succeeds; a failed copy
						// leaves it in place and the loop goes on without a message.
						if ((WDAPIFichier.fCopieFichier(parcoursMedias.getVariableParcours().getString(), vWD_sLocalExport.opPlus(vWD_sLeFichier).getString())).getBoolean())
						{
							WDAPIFichier.fSupprime(parcoursMedias.getVariableParcours().getString());
						}
					}
				}
				finally
				{
					if (parcoursMedias != null)
					{
						// Ends the substring walk even when an exception leaves the loop.
						parcoursMedias.finParcours();
					}
				}

				// copier le fichier info
				WDAPIFichier.fCopieFichier((GWDPSiGuSaAn.ms_Project.vWD_gsCheminDonnees).opPlus("_INFO_.txt").getString(), vWD_sLocalExport.opPlus("_INFO_.txt").getString());

				// créer les fa vierges
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("parcours"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				// The four files are recreated empty under gsMotDePasseHF, then hPasse gives that
				// password to all files ("*").
				WDAPIHF.hPasse(new WDChaineU("*"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF.getString());
				WDAPIFenetre.titreSuivant(fWD_gsLitTraMes(new WDEntier(106)).getString());
				// The success text is the export folder path, a space, then message 107, under the
				// title of message 106.
				WDAPIDialogue.info(vWD_sLocalExport.opPlus(" ").opPlus(fWD_gsLitTraMes(new WDEntier(107))).getString());
			}
			else
			{
				// Same closing and recreation as on a device, but with no copy, no media handling
				// and no lasa.txt.
				WDAPIHF.hFerme(new WDChaineU("*"));
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("parcours"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF);
				WDAPIHF.hPasse(new WDChaineU("*"), GWDPSiGuSaAn.ms_Project.vWD_gsMotDePasseHF.getString());
				// Messages 108 and 109 here, where the device path shows 106 and 107.
				WDAPIFenetre.titreSuivant(fWD_gsLitTraMes(new WDEntier(108)).getString());
				WDAPIDialogue.info(fWD_gsLitTraMes(new WDEntier(109)).getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// procedure globale CreerCSV
	public static void fWD_creerCSV()
	{
		// Both files go to the current folder, each built whole in memory and written by a single
		// fSauveTexte call.
		initExecProcGlobale("CreerCSV");
		try
		{
			WDObjet vWD_sLeChemin= new WDChaineU();
			WDObjet vWD_sLeFichierTxt= new WDChaineU();
			WDObjet vWD_sLeContenu= new WDChaineU();
			WDObjet vWD_sLeTitre= new WDChaineU();
			vWD_sLeChemin.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
			vWD_sLeFichierTxt.setValeur(vWD_sLeChemin.opPlus("SG_TRAJET.txt"));
			vWD_sLeContenu.setValeur("");
			// parcours
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parcours"), WDAPIHF.getRubriqueSansCasseNiAccent("idparcours"));
			while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parcours")).getBoolean()))
			{
				// écrire positions
				vWD_sLeContenu.setValeur(vWD_sLeContenu.opPlus((((WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("lat")).opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("lng"))).opPlus(",")).opPlus("\r\n")));

				// suivant
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("parcours"), WDAPIHF.getRubriqueSansCasseNiAccent("idparcours"));
			}

			// An empty parcours file still produces SG_TRAJET.txt, with empty content.
			WDAPIFichier.fSauveTexte(vWD_sLeFichierTxt.getString(), vWD_sLeContenu);

			// poi
			vWD_sLeFichierTxt.setValeur(vWD_sLeChemin.opPlus("SG_POI.txt"));
			vWD_sLeContenu.setValeur("");
			vWD_sLeTitre.setValeur("");

			// One line per lespoi record in idlespoi order; the title comes from the poidetail
			// record keyed by the point id, 1 and 5, in the order of its composite key.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"));
			while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("lespoi")).getBoolean()))
			{
				// détail
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetaillanguenumwd"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoinumdetaillanguenumwd"), new String[] {WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("idlespoi").getString(), new WDEntier(1).getString(), new WDEntier(5).getString()}));
				// A point without that detail, or with an empty title, becomes "Point " followed by
				// the point id.
				if (!(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("poidetail"))).getBoolean() || (WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre")).opEgal(""))
				{
					// Point 12 with no usable title gives "Point 12".
					vWD_sLeTitre.setValeur((new WDChaineU("Point ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("idlespoi")));
				}
				else
				{
					// CR LF pairs, then any lone CR, then any lone LF become spaces, and
					// sansEspace then trims the ends: "Old\r\nMill\n" becomes "Old Mill".
					vWD_sLeTitre.setValeur(WDAPIChaine.remplace((WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre")), new WDChaineU("\r\n"), new WDChaineU(" ")));
					vWD_sLeTitre.setValeur(WDAPIChaine.remplace(vWD_sLeTitre, WDAPIChaine.caract(13), new WDChaineU(" ")));
					vWD_sLeTitre.setValeur(WDAPIChaine.remplace(vWD_sLeTitre, WDAPIChaine.caract(10), new WDChaineU(" ")));
					vWD_sLeTitre.setValeur(WDAPIChaine.sansEspace(vWD_sLeTitre));
					// A title holding a comma is put between double quotes, its own double quotes
					// doubled, so that it stays one field of the line.
					if (WDAPIChaine.position(vWD_sLeTitre, ",") > 0)
					{
						// Mill, "Old" becomes "Mill, ""Old""" with outer quotes; a title holding
						// quotes but no comma is left unquoted.
						vWD_sLeTitre.setValeur(new WDChaineU("\"").opPlus(WDAPIChaine.remplace(vWD_sLeTitre, new WDChaineU("\""), new WDChaineU("\"\""))).opPlus("\""));
					}
				}

				// écrire positions
				vWD_sLeContenu.setValeur(vWD_sLeContenu.opPlus(((((WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lat")).opPlus(",")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lng"))).opPlus(",")).opPlus(vWD_sLeTitre).opPlus(",").opPlus("\r\n")));

				// suivant
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"));
			}

			// Each line is lat, lng, title, each followed by a comma, then CR LF.
			WDAPIFichier.fSauveTexte(vWD_sLeFichierTxt.getString(), vWD_sLeContenu);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// procedure globale gsLitTraMes
	public static WDObjet fWD_gsLitTraMes(WDObjet vWD_nNuMes)
	{
		// Looks up the message by the key of language and message number, first in the chosen
		// language, then in language 5; each lookup moves the current record of tra_mes_san.
		initExecProcGlobale("gsLitTraMes");
		try
		{
			vWD_nNuMes= WDParametre.traiterParametre(vWD_nNuMes, 1, false, 8);
			// Zero returns "?" without reading the file, which keeps it apart from "???" for a
			// number found in neither language.
			if ((vWD_nNuMes).opEgal(0))
			{
				return new WDChaineU("?");
			}

			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), new String[] {GWDPSiGuSaAn.ms_Project.vWD_gNumLangueChoisie.getString(), vWD_nNuMes.getString()}), 524288L);
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san"))).getBoolean())
			{
				// Returns the mes_contenu field of the record just read, not a separate string
				// value.
				return WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san").getRubriqueSansCasseNiAccent("mes_contenu");
			}

			// inexistant dans la langue ? repli sur la langue 5
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san"), WDAPIHF.getRubriqueSansCasseNiAccent("languenumwdmess_num"), new String[] { (new WDEntier(5)).getString(), vWD_nNuMes.getString()}), 524288L);
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san"))).getBoolean())
			{
				return WDAPIHF.getFichierSansCasseNiAccent("tra_mes_san").getRubriqueSansCasseNiAccent("mes_contenu");
			}

			// Reached only when both lookups fail.
			return new WDChaineU("???");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Passes 0, so this form always returns "?".
	 */
	public static WDObjet fWD_gsLitTraMes()
	{
		return fWD_gsLitTraMes(new WDEntier(0));
	}

}
