/*
 * Displays and manages the detail records of one point of interest in a maximised window: a
 * repeating list of poidetail rows, Back, Delete and Add buttons, and an info label.
 * declarerGlobale takes the POI id from the first window parameter and filters poidetail on
 * idlespoi. It titles the window from the first matching record, or reports the missing POI and
 * closes, then loads button and label texts from numbered translated messages. Each row drawn gets
 * a thumbnail path; selecting a row or pressing Add opens a child window, and the list is
 * redisplayed whenever a child window closes. Delete removes the POI's detail records and their
 * media files, its poimedia records and its lespoi record; the controls share sCleP, gnPaIDlespoi
 * and project-wide POI, detail, title and media-folder variables.
 */
package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * The window's controls are created in creerChamps, configured and added in initialiserObjet, and
 * only then given their translated texts in declarerGlobale, which dereferences the button and
 * label fields and so needs both earlier steps done.
 */
public class GWDFFEN_ZR_poidetail extends WDFenetre {
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_AJOUTER mWD_BTN_AJOUTER;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDBTN_SUPPRIMER mWD_BTN_SUPPRIMER;
	public GWDLIB_info mWD_LIB_info;
	public GWDZR_poidetail mWD_ZR_poidetail;

	/**
	 * Holds the POI id received as the first window parameter, or 0 when none is passed; it stays
	 * unallocated until declarerGlobale assigns it, and the Delete and Add buttons both read it.
	 */
	public WDObjet vWD_gnPaIDlespoi = WDVarNonAllouee.ref;
	/**
	 * Filter key returned by hFiltre; declarerGlobale sets it for poidetail and the Delete button
	 * reassigns it for each filter it sets, so it always holds the key of the most recent filter.
	 */
	public WDObjet vWD_sCleP = WDVarNonAllouee.ref;

	/**
	 * Binds the platform activity to this window by returning the window instance kept on the
	 * project object, so the activity and the project share one instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPSiGuSaAn.ms_Project.mWD_FEN_ZR_poidetail;
		}
	}

	/**
	 * Action bar of the window; the first argument of each button call is true for the left button
	 * and false for the right, and it is attached after all other controls in initialiserObjet.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 0, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 5287756, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Static hint label above the list; the text set here is replaced in declarerGlobale by
	 * translated message 98.
	 */
	class GWDLIB_info extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
			super.setQuid(2816794477313402453L);
			super.setChecksum("1487105876");
			super.setNom("LIB_info");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Sélectionnez une ligne pour modifier ");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 52);
			super.setTailleInitiale(356, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, 10092543, creerPolice_GEN("Roboto", -7.0d, 0),
					3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					14803425, 6381921, 10092543, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty on purpose in effect: the label registers no listener, so it reacts to no events.
		 */
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Delete button; its click handler removes the whole POI, not just the selected detail row.
	 */
	class GWDBTN_SUPPRIMER extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
			super.setQuid(2816793897489209503L);
			super.setChecksum("1483498207");
			super.setNom("BTN_SUPPRIMER");
			super.setType(4);
			// Placeholder caption; declarerGlobale overwrites it with translated message 96.
			super.setLibelle("Supprimer\r\nce POI");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(121, 2);
			super.setTailleInitiale(117, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10,
					10);
			super.setImageFond(
					"D:\\Mes Projets Mobile\\SiGuSaAn\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",
					1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Runs only after the user answers yes; the deletion order is detail records with their
		 * media files, then poimedia records, then the lespoi record, then a confirmation and the
		 * window closes.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Copies this window's POI id into the project-wide POI number so the filters and file
			// names below all use the same id.
			GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI.setValeur(vWD_gnPaIDlespoi);
			// The title given here applies to the next dialog box only, which is the yes/no
			// question just below.
			WDAPIFenetre.titreSuivant(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(1)).getString());
			// ouiNon returns 1 for a yes answer; any other answer leaves the handler without
			// touching any data.
			if (WDAPIDialogue.ouiNon(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(101)).getString()).opEgal(1)) {
				// Reused for each of the three full media paths built in the inner loop.
				WDObjet vWD_sLeMedia = new WDChaineU();
				vWD_sLeMedia.setValeur("");
				// Reassigns sCleP to the key of a new poidetail filter on idlespoi, so the loop
				// reads only this POI's details.
				vWD_sCleP.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"),
						GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),vWD_sCleP);
				// Loop ends when the read position leaves the filtered records; with no detail
				// records hLitPremier already lands outside and nothing is deleted.
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poidetail"))
															.getBoolean()) {
					// Stores the current record's numdetail project-wide, since the three file
					// names below are built from it.
					GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
																				.getRubriqueSansCasseNiAccent("numdetail"));

					// One-dimension array of three elements, indexed from 1 to 3 as the loop below
					// reads it, holding the media file names of one detail.
					WDObjet vWD_tabAEffacer = new WDTableauSimple(1, new int[] { 3 }, 0, 16);
					// Photo name is p, POI number, underscore, detail number and .jpg; for POI 7
					// and detail 3 this gives p7_3.jpg.
					vWD_tabAEffacer.get(1).setValeur(
							new WDChaineU("p").opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI)
																			.opPlus("_")
																			.opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail)
																			.opPlus(".jpg"));
					// Video name follows the same pattern with v and .mp4, e.g. v7_3.mp4 for POI 7
					// and detail 3.
					vWD_tabAEffacer.get(2).setValeur(
							new WDChaineU("v").opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI)
																	.opPlus("_")
																	.opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail)
																	.opPlus(".mp4"));
					// Sound name follows the same pattern with m and .3gp, e.g. m7_3.3gp for POI 7
					// and detail 3.
					vWD_tabAEffacer.get(3).setValeur(
							new WDChaineU("m").opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI)
																	.opPlus("_")
																	.opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail)
																	.opPlus(".3gp"));
					WDObjet vWD_i = new WDEntier(1);
					// Iterates i = 1, 2, 3, prefixing each name with the project media folder
					// before deleting that file.
					while (vWD_i.opInfEgal(3)) {
						vWD_sLeMedia.setValeur(GWDPSiGuSaAn.ms_Project.vWD_gsCheminMedia.opPlus(vWD_tabAEffacer.get(vWD_i)));
						WDAPIFichier.fSupprime(vWD_sLeMedia.getString());
						vWD_i.opInc();
					}

					// The detail record is deleted only after its media files, while numdetail is
					// still available from the current record.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
					// Continues through the same filter key so the next read stays within this
					// POI's details.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),vWD_sCleP);
				}

				// Lifts the poidetail filter, including the one set in declarerGlobale, before
				// filtering the next file.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));

			    // Same pattern on poimedia: filter on idlespoi with the POI number, then delete
			    // every record the filter yields; no files are deleted for these records.
			    vWD_sCleP.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("poimedia"),
															WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"),
															GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI));
			    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poimedia"),vWD_sCleP);
			    while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poimedia"))
															.getBoolean()) {
				  WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("poimedia"));
				  WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("poimedia"),vWD_sCleP);
				}

				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("poimedia"));

				// Looks up the POI's own record in lespoi by its idlespoi value.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lespoi"),
														WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"),
														GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI);
				// The delete is guarded by hTrouve, so a missing lespoi record is skipped instead
				// of deleting whatever record is current.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lespoi")).getBoolean()) {
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lespoi"));
				}

				// Title for the following info box, set just before it as with the earlier
				// question.
				WDAPIFenetre.titreSuivant(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(102)).getString());
				WDAPIDialogue.info(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(103)).getString());
				// Closing the window runs fermetureFenetre, which lifts the poidetail filter
				// again.
				WDAPIFenetre.ferme();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Add button; opens the child window that creates a new detail for this POI with the next
	 * detail number.
	 */
	class GWDBTN_AJOUTER extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
			super.setQuid(2816793592545673965L);
			super.setChecksum("1482640614");
			super.setNom("BTN_AJOUTER");
			super.setType(4);
			// Placeholder caption; declarerGlobale overwrites it with translated message 97.
			super.setLibelle("Ajouter \r\nun détail");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240, 2);
			super.setTailleInitiale(117, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10,
					10);
			super.setImageFond(
					"D:\\Mes Projets Mobile\\SiGuSaAn\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",
					1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// vWD_nNum becomes the new detail number and vWD_nNbre the row count of the list.
			WDObjet vWD_nNum = new WDEntier();
			WDObjet vWD_nNbre = new WDEntier();

			vWD_nNum.setValeur(0);
			// Setting the list's value to its row count selects its last row before numdetail is
			// read from poidetail's current record.
			vWD_nNbre.setValeur(mWD_ZR_poidetail.getOccurrence());
			mWD_ZR_poidetail.setValeur(vWD_nNbre);

			// The new number is the current numdetail plus one; if the record read holds 4, the
			// child window receives 5.
			vWD_nNum.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
				    											  .getRubriqueSansCasseNiAccent("numdetail"));
			vWD_nNum.opInc();

			// Keeps the current record's title project-wide so the child window can show it.
			GWDPSiGuSaAn.ms_Project.vWD_gsTitrePointCourant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
			                                                                      .getRubriqueSansCasseNiAccent("letitre"));

			// The child window gets the POI id and the new detail number as its two parameters;
			// when it closes, fermetureFenetreFille redisplays the list.
			WDAPIFenetre.ouvreFille(GWDPSiGuSaAn.ms_Project.mWD_FEN_AJOUTE_DET,
					new WDObjet[] { vWD_gnPaIDlespoi,
					vWD_nNum });
		}

		/**
		 * Registering the click listener is what makes the framework call clicSurBoutonGauche for
		 * this button.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Back button; closes the window without changing data, which still lifts the poidetail filter
	 * through fermetureFenetre.
	 */
	class GWDBTN_RETOUR extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
			super.setQuid(2816574777523678638L);
			super.setChecksum("-2135543644");
			super.setNom("BTN_RETOUR");
			super.setType(4);
			// Placeholder caption; declarerGlobale overwrites it with translated message 95.
			super.setLibelle("Retour ");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(117, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756,
					12032, 5287756, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10,
					10);
			super.setImageFond(
					"D:\\Mes Projets Mobile\\SiGuSaAn\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",
					1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * File-based repeating list over poidetail: three attributes bound to file items fill the
	 * title, subtitle and detail number, and the thumbnail attribute is set per row in
	 * affichageLigne.
	 */
	class GWDZR_poidetail extends WDZoneRepeteeFichierEnMemoire {

		/**
		 * Binds poidetail.letitre to the title label's value.
		 */
		class GWDATT_AttLibelle extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_AttLibellé");
				super.setLiaisonFichier("poidetail", "letitre");
				// mWD_LIB_Titre is already built here because field initialisers run when the list
				// is constructed, while this method runs later from initialiserSousObjets.
				super.setChampAssocie(mWD_LIB_Titre);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_poidetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Has no file binding; its value is the photo path computed for each row in affichageLigne
		 * and shown in the image control.
		 */
		class GWDATT_AttVignette extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_AttVignette");
				super.setChampAssocie(mWD_IMG_Vignette);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_poidetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Binds poidetail.souti to the subtitle label's value.
		 */
		class GWDATT_SousTitre extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_SousTitre");
				super.setLiaisonFichier("poidetail", "souti");
				super.setChampAssocie(mWD_LIB_SousTitre);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_poidetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Binds poidetail.numdetail with no associated control, so the detail number travels with
		 * each row without being displayed.
		 */
		class GWDATT_IDPOI extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_IDPOI");
				super.setLiaisonFichier("poidetail", "numdetail");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_poidetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Title label inside each row, also bound directly to poidetail.letitre; it is the control
		 * the AttLibelle attribute drives.
		 */
		class GWDLIB_Titre extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
				super.setQuid(2816460682290058259L);
				super.setChecksum("-1562972804");
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(101, 3);
				super.setTailleInitiale(256, 40);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("poidetail",
						"letitre");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000,
						1000);
				// Ellipsis setting for text that overflows the label.
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1,
						creerPolice_GEN("Arial", -7.0d, 1), 3);
				super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN(1, 14803425,
								6381921, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * Row thumbnail; its value is the file path set through the AttVignette attribute, and
		 * loading in the background keeps the list from waiting on image reads.
		 */
		class GWDIMG_Vignette extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
				super.setQuid(2816460682290123795L);
				super.setChecksum("-1562904988");
				super.setNom("IMG_Vignette");
				super.setType(8);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(95, 88);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(2, 1000, 1000, 1000,
						1000);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,
						creerPolice_GEN("Roboto", -8.0d, 0), -1);
				super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN(1, 14803425,
								6381921, -1, 4, 4, 0, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * Subtitle label inside each row, bound to poidetail.souti and driven by the SousTitre
		 * attribute.
		 */
		class GWDLIB_SousTitre extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
				super.setQuid(2816462258782956651L);
				super.setChecksum("-1323071677");
				super.setNom("LIB_SousTitre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(101, 52);
				super.setTailleInitiale(256, 40);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("poidetail",
						"souti");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000,
						1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1,
						creerPolice_GEN("Arial", -7.0d, 0), 3);
				super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN(1, 14803425,
								6381921, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * Field initialisers only construct the sub-objects; each is configured and registered
		 * later in initialiserSousObjets.
		 */
		public GWDATT_AttLibelle mWD_ATT_AttLibelle = new GWDATT_AttLibelle();
		public GWDATT_AttVignette mWD_ATT_AttVignette = new GWDATT_AttVignette();
		public GWDATT_SousTitre mWD_ATT_SousTitre = new GWDATT_SousTitre();
		public GWDATT_IDPOI mWD_ATT_IDPOI = new GWDATT_IDPOI();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		public GWDIMG_Vignette mWD_IMG_Vignette = new GWDIMG_Vignette();
		public GWDLIB_SousTitre mWD_LIB_SousTitre = new GWDLIB_SousTitre();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_AttLibelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttLibelle);
			mWD_ATT_AttVignette.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttVignette);
			mWD_ATT_SousTitre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SousTitre);
			mWD_ATT_IDPOI.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDPOI);
			mWD_LIB_Titre.initialiserObjet();
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			mWD_IMG_Vignette.initialiserObjet();
			super.ajouterChamp("IMG_Vignette", mWD_IMG_Vignette);
			mWD_LIB_SousTitre.initialiserObjet();
			super.ajouterChamp("LIB_SousTitre", mWD_LIB_SousTitre);
			creerAttributAuto();
		}

		/**
		 * Configures the list, registers its listeners and then builds its attributes and row
		 * controls; terminerInitialisation comes after initialiserSousObjets so the sub-objects
		 * exist when initialisation completes.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ZR_poidetail.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 359, 94);
			super.setQuid(2816460682289861651L);
			super.setChecksum("-1563157100");
			super.setNom("ZR_poidetail");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 77);
			super.setTailleInitiale(360, 488);
			super.setValeurInitiale("");
			super.setPlan(0);
			// The list is filled from poidetail through the item idlespoinumdetaillanguenumwd.
			super.setSourceRemplissage("poidetail",
					"idlespoinumdetaillanguenumwd", "", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000,
					1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			// Row changes are saved when the user leaves a row.
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 355, 94);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "",
					false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1);
			super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1,
							4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 14803425);
			super.setStyleSeparateurHorizontaux(1, 14803425);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 10092441, 2236962, 16760705);
			super.setCadreFondLigne(
					WDCadreFactory.creerCadre_GEN("",
							new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
							new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			super.setImagePlusMoins(
					"D:\\Mes Projets Mobile\\SiGuSaAn\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Called for each row drawn; it reads the row's record, so the thumbnail path always
		 * matches that row's own numbers.
		 */
		@Override
		public void affichageLigne() {
			super.affichageLigne();
			WDObjet vWD_sLeChemin = new WDChaineU();
			WDObjet vWD_gsNomFichierP = new WDChaineU();

			// Both project-wide numbers are overwritten on every row drawn, so after a redraw they
			// hold the last row displayed, not necessarily the selected one.
			GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
						    															 .getRubriqueSansCasseNiAccent("idlespoi"));
			GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
						    															   .getRubriqueSansCasseNiAccent("numdetail"));
			vWD_sLeChemin.setValeur(GWDPSiGuSaAn.ms_Project.vWD_gsCheminMedia);
			// Path is media folder + p + POI + _ + detail + .jpg; for POI 7 and detail 3 it is the
			// folder followed by p7_3.jpg, the same photo name the Delete button removes.
			vWD_gsNomFichierP.setValeur(vWD_sLeChemin.opPlus("p")
										 			 .opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI)
										 			 .opPlus("_")
										 			 .opPlus(GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail)
										 			 .opPlus(".jpg"));

			mWD_ATT_AttVignette.setValeur(vWD_gsNomFichierP);
		}

		/**
		 * Selecting a row stores its POI number, detail number and title project-wide, then opens
		 * the edit child window for that detail.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
				    															 .getRubriqueSansCasseNiAccent("idlespoi"));
			GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
						    															   .getRubriqueSansCasseNiAccent("numdetail"));
			GWDPSiGuSaAn.ms_Project.vWD_gsTitrePointCourant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
				    		                                                         .getRubriqueSansCasseNiAccent("letitre"));

			// The edit window gets the POI and detail numbers as its two parameters; its closing
			// triggers a redisplay of this list.
			WDAPIFenetre.ouvreFille(GWDPSiGuSaAn.ms_Project.mWD_FEN_MODIFE_DET,
					new WDObjet[] { GWDPSiGuSaAn.ms_Project.vWD_gnLeNum_POI,
					GWDPSiGuSaAn.ms_Project.vWD_gnLeNumDetail });
		}

		/**
		 * Selection and row-display listeners are what make the framework call selectionLigne and
		 * affichageLigne.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}
		// Without a parameter, or with a null array, the POI id defaults to 0.
		if (WD_ntabParamLen > 0) {
			vWD_gnPaIDlespoi = WD_tabParam[0];
		} else {
			vWD_gnPaIDlespoi = new WDEntier(0);
		}
		super.ajouterVariableGlobale("gnPaIDlespoi", vWD_gnPaIDlespoi);
		// Converts the received parameter through the framework's parameter handling before it is
		// used in the filter.
		vWD_gnPaIDlespoi = WDParametre.traiterParametre(vWD_gnPaIDlespoi, 1, false, 8);
		vWD_sCleP = new WDChaineU();
		// Filters poidetail on idlespoi so all later reads in this window, until the filter is
		// lifted, see only this POI's details.
		vWD_sCleP.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),
												  				WDAPIHF.getRubriqueSansCasseNiAccent("idlespoi"),
												  				vWD_gnPaIDlespoi));
		super.ajouterVariableGlobale("sCleP", vWD_sCleP);

		// Reads the first filtered record; this decides whether the POI has any detail.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poidetail"),vWD_sCleP);
		
  	    // With at least one detail, the title is translated message 99, then " : ", then that
  	    // first record's letitre.
  	    if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).getBoolean()) {
			WDAPIFenetre.titreEnCours(
			             	GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(99))
																		 			  .opPlus(" : ")
																		 			  .opPlus(WDAPIHF.getFichierSansCasseNiAccent("poidetail")
																		 							 .getRubriqueSansCasseNiAccent("letitre"))
																  .getString());
  	    } else {
			// With no detail the user is told and the window closes; for POI 12 the text is
			// message 100 followed by " n°12".
			WDAPIFenetre.titreSuivant(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(1)).getString());
			WDAPIDialogue.info(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(100))
														  		          .opPlus(" n°")
														  		          .opPlus(vWD_gnPaIDlespoi)
								   .getString());
			WDAPIFenetre.ferme();
  	    }
  	    

		// Button and label texts come from numbered translated messages and replace the
		// placeholder captions set at initialisation.
		mWD_BTN_RETOUR.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(95)).getString());
		mWD_BTN_SUPPRIMER.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(96)).getString());
		mWD_BTN_AJOUTER.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(97)).getString());
		mWD_LIB_info.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(98)).getString());
	}

	/**
	 * The overrides below return fixed presentation settings: maximised, with title bar, without
	 * automatic scrollbars, light theme, and an action bar that is not hidden automatically.
	 */
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	/**
	 * When the window closes, however it closes, the poidetail filter set in declarerGlobale is
	 * lifted, so later reads of poidetail are no longer limited to this POI.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
	}

	/**
	 * Runs when a child window opened from here closes, such as the add or edit detail window.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		// Redisplays the list so details added or edited in the child window appear.
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_poidetail, new WDChaineU("P"));
	}
	
	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		mWD_ZR_poidetail = new GWDZR_poidetail();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_BTN_AJOUTER = new GWDBTN_AJOUTER();
		mWD_BTN_SUPPRIMER = new GWDBTN_SUPPRIMER();
		mWD_LIB_info = new GWDLIB_info();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(2816460682241823638L);
		super.setChecksum("-1605178784");
		super.setNom("FEN_ZR_poidetail");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setTitre("Modifier un POI et ses détails");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_ZR_poidetail.initialiserObjet();
		super.ajouter("ZR_poidetail", mWD_ZR_poidetail);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		mWD_BTN_AJOUTER.initialiserObjet();
		super.ajouter("BTN_AJOUTER", mWD_BTN_AJOUTER);
		mWD_BTN_SUPPRIMER.initialiserObjet();
		super.ajouter("BTN_SUPPRIMER", mWD_BTN_SUPPRIMER);
		mWD_LIB_info.initialiserObjet();
		super.ajouter("LIB_info", mWD_LIB_info);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public String getNomGabarit() {
		return "210 Material Design Green";
	}
}
