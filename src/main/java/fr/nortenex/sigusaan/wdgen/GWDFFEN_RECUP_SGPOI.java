/*
 * Checks for a SG_POI.csv file in the map folder and, when the user confirms, imports its entries
 * into the lespoi, poidetail and poimedia data files, then opens the CSV map window. init builds
 * the file path from the global gsCheminCarte, which is replaced by the current directory in the
 * simulator. If the file is absent, init shows an error and asks the window to close; otherwise it
 * reveals the "found" label. The SUITE button's click handler rereads the file and makes a
 * counting pass and then an import pass over its entries. For each entry it adds a lespoi row,
 * plus a linked poidetail and poimedia row whenever that add reports no duplicate. The STOP button
 * only closes the window, and each inner control class configures one control and attaches it to
 * the enclosing window instance.
 */
package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Controls are held in public fields filled by creerChamps; initialiserObjet and declarerGlobale
 * both dereference them, so creerChamps must have run before either is called.
 */
public class GWDFFEN_RECUP_SGPOI extends WDFenetre
{
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDBTN_STOP mWD_BTN_STOP;
    public GWDBTN_SUITE mWD_BTN_SUITE;
    public GWDLIB_Existe mWD_LIB_Existe;
    public GWDLIB_InfoLocal mWD_LIB_InfoLocal;

    public void declarerGlobale(WDObjet[] tabParam)
    {
        super.declarerGlobale(tabParam);
        // The window title and both label captions come from the message table through
        // fWD_gsLitTraMes. They replace the literal French captions set in the label classes
        // whenever this runs after those classes' initialiserObjet.
        WDAPIFenetre.titreEnCours(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(78)).getString());
        this.mWD_LIB_InfoLocal.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(79)).getString());
        this.mWD_LIB_Existe.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(80)).getString());
    }

    public void init()
    {
        super.init();
        WDObjet vWD_sleCSV = new WDChaineU();
        // In the simulator the shared global gsCheminCarte itself is overwritten with the current
        // directory plus a separator, so any other code reading that global afterwards sees this
        // path too.
        if (WDAPIVM.enModeSimulateur().getBoolean())
        {
            GWDPSiGuSaAn.vWD_gsCheminCarte.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
        }
        // Plain concatenation with no separator added: with gsCheminCarte = "/sdcard/Sil_Guide/"
        // the checked path is "/sdcard/Sil_Guide/SG_POI.csv", so the global has to end with a
        // separator, as the simulator branch guarantees.
        vWD_sleCSV.setValeur(GWDPSiGuSaAn.vWD_gsCheminCarte.opPlus("SG_POI.csv"));
        if (!WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean())
        {
            // titreSuivant sets the caption for the next dialog only, so it has to sit immediately
            // before the erreur call it labels.
            WDAPIFenetre.titreSuivant("SG_POI.csv");
            WDAPIDialogue.erreur(new WDChaineU("Le fichier n'a pas été retrouvé dans ").opPlus(GWDPSiGuSaAn.vWD_gsCheminCarte).getString());
            WDAPIFenetre.ferme();
        }
        // LIB_Existe is declared hidden in its own initialiserObjet; this line in init is the only
        // place in the class that makes it visible.
        this.mWD_LIB_Existe.setVisible(true);
    }

    public void fermetureFenetre()
    {
        super.fermetureFenetre();
    }

    public void activerEcoute()
    {
    }

    /**
     * Only instantiates the controls; position, style and listeners are all set later in
     * initialiserObjet.
     */
    protected void creerChamps()
    {
        this.mWD_BTN_STOP = new GWDBTN_STOP();
        this.mWD_LIB_InfoLocal = new GWDLIB_InfoLocal();
        this.mWD_BTN_SUITE = new GWDBTN_SUITE();
        this.mWD_LIB_Existe = new GWDLIB_Existe();
        this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    public void initialiserObjet()
    {
        super.setQuid(2825445293595031574L);
        super.setChecksum("2023357013");
        super.setNom("FEN_RECUP_SGPOI");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(360, 567);
        super.setTitre("Récupérer SG_POI.csv");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        // Each control is configured by its own initialiserObjet before being registered under its
        // name with ajouter. The action bar goes through ajouterActionBar instead, and
        // terminerInitialisation comes last, once every child is attached.
        activerEcoute();
        this.mWD_BTN_STOP.initialiserObjet();
        super.ajouter("BTN_STOP", this.mWD_BTN_STOP);
        this.mWD_LIB_InfoLocal.initialiserObjet();
        super.ajouter("LIB_InfoLocal", this.mWD_LIB_InfoLocal);
        this.mWD_BTN_SUITE.initialiserObjet();
        super.ajouter("BTN_SUITE", this.mWD_BTN_SUITE);
        this.mWD_LIB_Existe.initialiserObjet();
        super.ajouter("LIB_Existe", this.mWD_LIB_Existe);
        this.mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(this.mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }

    /**
     * The overrides below each return a fixed constant, so changing one changes the presentation
     * of every opening of this window.
     */
    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    public int getModeActionBar()
    {
        return 1;
    }

    public boolean isMaximisee()
    {
        return true;
    }

    public boolean isAvecBarreDeTitre()
    {
        return true;
    }

    public int getModeBarreSysteme()
    {
        return 1;
    }

    public boolean isAvecAscenseurAuto()
    {
        return true;
    }

    public boolean isThemeDark()
    {
        return false;
    }

    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }

    public String getNomGabarit()
    {
        return "210 Material Design Green";
    }

    /**
     * The activity resolves its window through the project-wide instance field rather than
     * creating one, so it always works on the FEN_RECUP_SGPOI held by the project.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        protected WDFenetre getFenetre()
        {
            return GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_SGPOI;
        }
    }

    class GWDACTB_ActionBar extends WDActionBar
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // The outer this attaches the action bar to the enclosing window instance; every inner
            // control class below does the same.
            super.setFenetre(GWDFFEN_RECUP_SGPOI.this.getWDFenetreThis());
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
     * Its click listener is enabled by activerEcoute, which initialiserObjet calls before
     * terminerInitialisation.
     */
    class GWDBTN_STOP extends WDBouton
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_RECUP_SGPOI.this.getWDFenetreThis());
            super.setQuid(2825445293595097110L);
            super.setChecksum("2017394364");
            super.setNom("BTN_STOP");
            super.setType(4);
            super.setLibelle("Bouton");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(91, 208);
            super.setTailleInitiale(64, 64);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(4, 1000, 1000, 500, 1000);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(false);
            super.setImage("D:\\Mes Projets Mobile\\SiGuSaAn\\stop.png?E5", 0, 2);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 5287756, 12032, -1, 4, 4, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 5287756, 12032, -1, 4, 4, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 5287756, 12032, -1, 4, 4, 0, 1));
            super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            super.setImageFond("", 1, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            // Closes the window; this handler reads and writes no data file.
            WDAPIFenetre.ferme();
        }

        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
    }

    /**
     * Its literal caption is replaced by a translated message in declarerGlobale.
     */
    class GWDLIB_InfoLocal extends WDLibelle
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_RECUP_SGPOI.this.getWDFenetreThis());
            super.setQuid(2825445293595162646L);
            super.setChecksum("2017459444");
            super.setNom("LIB_InfoLocal");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Le fichier \"SG_POI.csv\" \r\ncréé avec SiGuSaIn doit être copié \r\ndans le répertoire Sil_Guide de la sdcard ...");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 5);
            super.setTailleInitiale(356, 84);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(4, 1000, 1000, 500, 1000);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, 4243711, creerPolice_GEN("Roboto", -7.0d, 0), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 4243711, 4, 4, 1, 1));
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * No listener is registered, so this label handles no event.
         */
        public void activerEcoute()
        {
        }
    }

    class GWDBTN_SUITE extends WDBouton
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_RECUP_SGPOI.this.getWDFenetreThis());
            super.setQuid(2825445293595228182L);
            super.setChecksum("2017525436");
            super.setNom("BTN_SUITE");
            super.setType(4);
            super.setLibelle("Bouton");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(205, 208);
            super.setTailleInitiale(64, 64);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(4, 0, 1000, 500, 1000);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(false);
            super.setImage("D:\\Mes Projets Mobile\\SiGuSaAn\\go.png?E5", 0, 2);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 5287756, 12032, -1, 4, 4, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 5287756, 12032, -1, 4, 4, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 5287756, 12032, -1, 4, 4, 0, 1));
            super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            super.setImageFond("", 1, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            WDObjet vWD_sLeCheminsCSV = new WDChaineU();
            WDObjet vWD_sleCSV = new WDChaineU();
            WDObjet vWD_sContenuCSVPoi = new WDChaineU();
            WDObjet vWD_bDesDoublons = new WDBooleen();
            WDObjet vWD_LeTit = new WDChaineU();
            WDObjet vWD_nTotPOI = new WDEntier();
            WDObjet vWD_nNumero = new WDEntier();
            vWD_sLeCheminsCSV.setValeur("");
            // Unlike init, this handler never writes the global. In the simulator it recomputes
            // the current-directory path locally; otherwise it reuses gsCheminCarte as it
            // currently stands.
            if (WDAPIVM.enModeSimulateur().getBoolean())
            {
                vWD_sLeCheminsCSV.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
            }
            else
            {
                vWD_sLeCheminsCSV.setValeur(GWDPSiGuSaAn.vWD_gsCheminCarte);
            }
            vWD_sleCSV.setValeur(vWD_sLeCheminsCSV.opPlus("SG_POI.csv"));
            // Existence is checked again at click time, and the error text is message 30 followed
            // by a space and the folder path.
            if (!WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean())
            {
                WDAPIFenetre.titreSuivant("SG_POI.csv");
                WDAPIDialogue.erreur(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(30)).opPlus(" ").opPlus(vWD_sLeCheminsCSV).getString());
                WDAPIFenetre.ferme();
            }
            // The whole file is loaded as one string, and an empty result is reported with message
            // 77 in the same way a missing file is.
            vWD_sContenuCSVPoi.setValeur(WDAPIFichier.fChargeTexte(vWD_sleCSV.getString()));
            if (vWD_sContenuCSVPoi.opEgal(""))
            {
                WDAPIFenetre.titreSuivant("SG_POI.csv");
                WDAPIDialogue.erreur(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(77)).opPlus(" ").opPlus(vWD_sLeCheminsCSV).getString());
                WDAPIFenetre.ferme();
            }
            // Reset before the passes: the duplicate flag is only ever set to true inside the
            // import loop, and the total only grows.
            vWD_bDesDoublons.setValeur(false);
            vWD_nTotPOI.setValeur(0);
            // Count the non-empty entries of the CSV
            IWDParcours parcoursTotalPoi = null;
            // finParcours in the finally block releases the iteration even if an exception leaves
            // the loop; the import pass below uses the same guard.
            try
            {
                parcoursTotalPoi = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_sContenuCSVPoi, ",\r\n", 2);
                while (parcoursTotalPoi.testParcours())
                {
                    // Empty pieces are skipped here and in the import pass alike, so both passes
                    // consider the same entries.
                    if (parcoursTotalPoi.getVariableParcours().opDiff(""))
                    {
                        vWD_nTotPOI.opInc();
                    }
                }
            }
            finally
            {
                if (parcoursTotalPoi != null)
                {
                    parcoursTotalPoi.finParcours();
                }
            }
            // Only whether the count is above zero is used. With no non-empty entry no data file
            // is written, but the files are still closed and the map window still opened below.
            if (vWD_nTotPOI.opSup(0))
            {
                // Each entry gives a POI with its detail and media records; duplicates are skipped
                IWDParcours parcoursPoi = null;
                try
                {
                    WDObjet vWD_sUnPoint = new WDChaineU();
                    parcoursPoi = WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPoi, ",\r\n", 2);
                    while (parcoursPoi.testParcours())
                    {
                        if (parcoursPoi.getVariableParcours().opDiff(""))
                        {
                            // Each entry is split on commas: field 1 goes to lat, field 2 to lng,
                            // and field 3 is kept as the title. For example, "45.18,5.72,Chapel"
                            // gives lat "45.18", lng "5.72" and title "Chapel"; any fields after
                            // the third are ignored.
                            WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lat").setValeur(WDAPIChaine.extraitChaine(parcoursPoi.getVariableParcours(), 1, new WDChaineU(",")));
                            WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lng").setValeur(WDAPIChaine.extraitChaine(parcoursPoi.getVariableParcours(), 2, new WDChaineU(",")));
                            vWD_LeTit.setValeur(WDAPIChaine.extraitChaine(parcoursPoi.getVariableParcours(), 3, new WDChaineU(",")));
                            // ele is set empty for every entry, since only lat, lng and title are
                            // taken from the CSV.
                            WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("ele").setValeur("");
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lespoi"));
                            // herreurDoublon reflects the hAjoute just before it. On a duplicate
                            // only the flag is raised, and no detail or media row is written for
                            // that entry.
                            if (WDAPIHF.herreurDoublon().opEgal(true))
                            {
                                vWD_bDesDoublons.setValeur(true);
                            }
                            else
                            {
                                // The idlespoi value read from lespoi after the add is the key
                                // that links the new poidetail and poimedia rows to this POI; both
                                // rows use detail number 1.
                                vWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("idlespoi"));
                                WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("idlespoi").setValeur(vWD_nNumero);
                                WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("numdetail").setValeur(1);
                                WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre").setValeur(vWD_LeTit);
                                WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("souti").setValeur("");
                                WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("lienhttp").setValeur("");
                                // Every imported detail gets the same languenumwd value, with
                                // souti and lienhttp left empty and the title taken from the third
                                // CSV field.
                                WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("languenumwd").setValeur(5);
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
                                // The media row reuses the detail row's keys with all media fields
                                // empty, so each POI added by this pass gets exactly one detail
                                // row and one media row.
                                WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("idlespoi").setValeur(vWD_nNumero);
                                WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("numdetail").setValeur(1);
                                WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("mediamode").setValeur("");
                                WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediabin").setValeur("");
                                WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediaimage").setValeur("");
                                WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediason").setValeur("");
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poimedia"));
                            }
                        }
                    }
                }
                finally
                {
                    if (parcoursPoi != null)
                    {
                        parcoursPoi.finParcours();
                    }
                }
                // A single toast with message 81 is shown after the loop if at least one entry was
                // a duplicate, rather than one per duplicate.
                if (vWD_bDesDoublons.getBoolean())
                {
                    WDAPIToast.toastAffiche(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(81)).getString(), 0, 0, 1);
                }
            }
            // All data files are closed with "*" on every path that reaches here, including when
            // nothing was imported, before the map window is opened.
            WDAPIHF.hFerme(new WDChaineU("*"));
            // The CSV map window is opened as a child window; this handler does not close
            // FEN_RECUP_SGPOI itself.
            WDAPIFenetre.ouvreFille(GWDPSiGuSaAn.ms_Project.mWD_FEN_Carte_CSV);
        }

        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
    }

    /**
     * Starts hidden and is revealed by init; declarerGlobale replaces its literal caption with a
     * translated message.
     */
    class GWDLIB_Existe extends WDLibelle
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_RECUP_SGPOI.this.getWDFenetreThis());
            super.setQuid(2825445293595293718L);
            super.setChecksum("2017590516");
            super.setNom("LIB_Existe");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Le fichier \"SG_POI.csv\" \r\na été trouvé sur la sdcard ...");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 112);
            super.setTailleInitiale(356, 64);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(false);
            super.setAltitude(4);
            super.setAncrageInitial(4, 1000, 1000, 500, 1000);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, 10092441, creerPolice_GEN("Roboto", -7.0d, 0), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 10092441, 4, 4, 1, 1));
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * No listener is registered here either; the label is display-only.
         */
        public void activerEcoute()
        {
        }
    }
}
