/*
 * Builds a maximised window that checks a folder for SG_TRAJET.csv and SG_POI.csv and, on the
 * forward button, rebuilds the HF files lespoi, parcours, poidetail and poimedia from them before
 * opening the child window mWD_FEN_Carte_CSV. The folder comes from the shared
 * GWDPSiGuSaAn.vWD_gsCheminCarte, which init replaces with the current directory in simulator
 * mode. All four HF files are created with the shared GWDPSiGuSaAn.vWD_gsMotDePasseHF. creerChamps
 * makes the field objects, initialiserObjet configures and registers them, declarerGlobale sets
 * the title and labels from fWD_gsLitTraMes, and init runs the file checks; the stop button only
 * closes the window.
 */
package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
 * The nested field classes are inner (non-static) so each can pass
 * GWDFFEN_RECUP_CSV.this.getWDFenetreThis() to setFenetre; the instance used at runtime is the one
 * held in GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_CSV, as WDActiviteFenetre returns it.
 */
public class GWDFFEN_RECUP_CSV extends WDFenetre
{
	/**
	 * These fields stay null until creerChamps assigns them, and declarerGlobale, init and
	 * initialiserObjet all dereference them, so each of those depends on creerChamps having run
	 * first.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_STOP mWD_BTN_STOP;
	public GWDBTN_SUITE mWD_BTN_SUITE;
	public GWDLIB_Existe mWD_LIB_Existe;
	public GWDLIB_InfoLocal mWD_LIB_InfoLocal;

	// Constructeur de la classe
	public GWDFFEN_RECUP_CSV()
	{
		super();
	}

	/**
	 * Déclaration des éléments globaux de la fenêtre.<br>
	 * Traduit le titre et les libellés de la fenêtre.<br>
	 */
	public void declarerGlobale(WDObjet [] parametres)
	{
		// The window title and the two labels get the texts returned by fWD_gsLitTraMes for
		// numbers 73, 74 and 75, replacing the fixed texts given by setTitre and setLibelle in the
		// initialiserObjet methods.
		super.declarerGlobale(parametres);

		// Titre de la fenêtre
		WDAPIFenetre.titreEnCours(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(73)).getString());

		// Libellés
		mWD_LIB_InfoLocal.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(74)).getString());
		mWD_LIB_Existe.setLibelle(GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(75)).getString());
	}

	/**
	 * Initialisation de la fenêtre.<br>
	 * Vérifie la présence des fichiers CSV dans le répertoire de la carte.<br>
	 */
	@Override public void init()
	{
		super.init();

		WDObjet vWD_sleCSV = new WDChaineU();

		// In the simulator the shared folder path is overwritten with the current directory plus
		// the separator, so this check and the forward button's handler look in the same folder;
		// on a device the path already held in vWD_gsCheminCarte is used as is.
		if (WDAPIVM.enModeSimulateur().getBoolean())
		{
			GWDPSiGuSaAn.vWD_gsCheminCarte.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
		}

		// The path is built by plain concatenation, so vWD_gsCheminCarte must already end with a
		// separator, as the simulator branch ensures; a folder value P/ gives P/SG_TRAJET.csv.
		vWD_sleCSV.setValeur(GWDPSiGuSaAn.vWD_gsCheminCarte.opPlus("SG_TRAJET.csv"));
		if (!(WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean()))
		{
			// Titre
			WDAPIFenetre.titreSuivant("SG_TRAJET.csv");

			// titreSuivant, called just before, sets the title of this error box to the missing
			// file's name; the box text is message 30 followed by a space and the folder searched.
			WDAPIDialogue.erreur((GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(30))).opPlus(" ").opPlus(GWDPSiGuSaAn.vWD_gsCheminCarte).getString());
			WDAPIFenetre.ferme();
		}
		// vWD_sleCSV is reused for the second file, and each missing file gets its own error box
		// with its own title.
		vWD_sleCSV.setValeur(GWDPSiGuSaAn.vWD_gsCheminCarte.opPlus("SG_POI.csv"));
		if (!(WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean()))
		{
			// Titre
			WDAPIFenetre.titreSuivant("SG_POI.csv");

			WDAPIDialogue.erreur((GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(30))).opPlus(" ").opPlus(GWDPSiGuSaAn.vWD_gsCheminCarte).getString());
			WDAPIFenetre.ferme();
		}
		// This label starts hidden through setVisibleInitial(false) and is made visible once init
		// has gone through both file checks.
		mWD_LIB_Existe.setVisible(true);

	}

	/**
	 * Traitement de fermeture de la fenêtre.<br>
	 */
	public void fermetureFenetre()
	{
		// Closing adds nothing beyond the base class; the forward button's handler closes every HF
		// file itself before it opens the child window.
		super.fermetureFenetre();

	}

	/**
	 * Aucune séquence de touche n'est écoutée pour la fenêtre.<br>
	 */
	public void activerEcoute()
	{

	}

	/**
	 * Instancie les champs de la fenêtre.<br>
	 */
	protected void creerChamps()
	{
		mWD_BTN_STOP = new GWDBTN_STOP();
		mWD_LIB_InfoLocal = new GWDLIB_InfoLocal();
		mWD_BTN_SUITE = new GWDBTN_SUITE();
		mWD_LIB_Existe = new GWDLIB_Existe();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Initialise les propriétés de la fenêtre et de ses champs.<br>
	 */
	public void initialiserObjet()
	{
		// Window properties are set first, then each field is initialised and registered under its
		// name with ajouter, and the action bar is attached with ajouterActionBar;
		// terminerInitialisation is called last, after every child has been added.
		super.setQuid(2814589492848112138L);
		super.setChecksum("1697489662");
		super.setNom("FEN_RECUP_CSV");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setTitre("Récupérer CSV");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_BTN_STOP.initialiserObjet();
		super.ajouter("BTN_STOP", mWD_BTN_STOP);
		mWD_LIB_InfoLocal.initialiserObjet();
		super.ajouter("LIB_InfoLocal", mWD_LIB_InfoLocal);
		mWD_BTN_SUITE.initialiserObjet();
		super.ajouter("BTN_SUITE", mWD_BTN_SUITE);
		mWD_LIB_Existe.initialiserObjet();
		super.ajouter("LIB_Existe", mWD_LIB_Existe);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Indiquer si la fenêtre s'adapte ou non à la résolution de l'écran.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Indiquer le mode de la barre d'action.
	 */
	public int getModeActionBar()
	{
		return 1;
	}
	/**
	 * Indiquer si la fenêtre est maximisée.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	/**
	 * Indiquer si la fenêtre a une barre de titre.
	 */
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	/**
	 * Indiquer le mode de la barre système de la fenêtre.
	 */
	public int getModeBarreSysteme()
	{
		return 1;
	}
	/**
	 * Indiquer si la fenêtre a des ascenseurs automatiques activés.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	/**
	 * Indiquer si la fenêtre a été conçue pour un thème système sombre.
	 */
	public boolean isThemeDark()
	{
		return false;
	}
	/**
	 * Indiquer si l'action bar se masque automatiquement.
	 */
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Indiquer le nom du gabarit de la fenêtre.
	 */
	public String getNomGabarit()
	{
		return "210 Material Design Green";
	}

	/**
	 * Activité associée à la fenêtre.<br>
	 */
	public static class WDActiviteFenetre extends WDActivite 
	{
		public WDActiviteFenetre() 
		{
			super();
		}
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the instance held by the project, so this activity and the window are tied
			// through GWDPSiGuSaAn.ms_Project and no new window object is created here.
			return GWDPSiGuSaAn.ms_Project.mWD_FEN_RECUP_CSV;
		}
	}

	class GWDBTN_STOP extends WDBouton
	{
		/**
		 * Constructeur de la classe.<br>
		 */
		public GWDBTN_STOP()
		{
			super();
		}

		/**
		 * Clic sur le bouton : ferme la fenêtre.<br>
		 */
		public void clicSurBoutonGauche()
		{
			// The stop button only closes the window; it reads and writes no file.
			super.clicSurBoutonGauche();

			// #region exécution du traitement
			WDAPIFenetre.ferme();
			// #endregion

		}

		/**
		 * Active l'écouteur de clic.<br>
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Initialise les propriétés du bouton.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each field is attached to the enclosing window before its other properties are set.
			super.setFenetre(GWDFFEN_RECUP_CSV.this.getWDFenetreThis());
			super.setQuid(2814589492848374282L);
			super.setChecksum("1691723621");
			super.setNom("BTN_STOP");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(91, 199);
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
			super.setImageFond9Images(new int [] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			// This activerEcoute registers the click listener, while both labels define an empty
			// activerEcoute, so only the two buttons react to clicks.
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	class GWDLIB_InfoLocal extends WDLibelle
	{
		/**
		 * Constructeur de la classe.<br>
		 */
		public GWDLIB_InfoLocal()
		{
			super();
		}

		/**
		 * Aucun écouteur pour ce libellé.<br>
		 */
		public void activerEcoute()
		{
		}

		/**
		 * Initialise les propriétés du libellé.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RECUP_CSV.this.getWDFenetreThis());
			super.setQuid(2814589686131909065L);
			super.setChecksum("1701729673");
			super.setNom("LIB_InfoLocal");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// declarerGlobale overwrites this fixed text with message 74.
			super.setLibelle("Les fichiers \"SG_TRAJET.csv\" et \"SG_POI.csv\" \r\ncréés avec SiGuSaIn doivent être copiés \r\ndans le répertoire Sil_Guide de la sdcard ...");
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

	}

	class GWDBTN_SUITE extends WDBouton
	{
		/**
		 * Constructeur de la classe.<br>
		 */
		public GWDBTN_SUITE()
		{
			super();
		}

		/**
		 * Clic sur le bouton : recrée les fichiers de données à partir des fichiers CSV
		 * puis ouvre la carte.<br>
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// #region exécution du traitement

			WDObjet vWD_sLeCheminsCSV = new WDChaineU() ;
			// vWD_bFichiersPasVide becomes true as soon as any of the four HF files holds at least
			// one record, and it alone decides whether the user is asked before the files are
			// rebuilt.
			WDObjet vWD_bFichiersPasVide = new WDBooleen() ;
			WDObjet vWD_sContenuCSVPar = new WDChaineU() ;
			WDObjet vWD_sleCSV = new WDChaineU() ;
			WDObjet vWD_sContenuCSVPoi = new WDChaineU() ;
			WDObjet vWD_nTot = new WDEntier() ;
			WDObjet vWD_LeTit = new WDChaineU() ;
			WDObjet vWD_nTotPOI = new WDEntier() ;
			WDObjet vWD_nNumero = new WDEntier() ;

			vWD_sLeCheminsCSV.setValeur("");
			vWD_bFichiersPasVide.setValeur(false);

			if( WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lespoi")).opSup(0)) 
			{
				vWD_bFichiersPasVide.setValeur(true);
			}
				
			if( WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parcours")).opSup(0)) 
			{
				vWD_bFichiersPasVide.setValeur(true);
			}
				
			if( WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).opSup(0)) 
			{
				vWD_bFichiersPasVide.setValeur(true);
			}
				
			if( WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("poimedia")).opSup(0)) 
			{
				vWD_bFichiersPasVide.setValeur(true);
			}
				
			if(vWD_bFichiersPasVide.getBoolean()) 
			{
				// Titre
				WDAPIFenetre.titreSuivant((GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(1))).getString());
			
				// The yes/no box shows message 76 under the title from message 1; a result of 0
				// returns at once, before any CSV file is read or any HF file recreated, so the
				// existing records stay.
				if( (WDAPIDialogue.ouiNon(new WDEntier(1), new String[] { (GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(76))).getString()})).opEgal(0)) 
				{
					return;				
				}
			}
				
			// The folder is resolved as in init: the current directory plus separator in the
			// simulator, otherwise the shared path held in vWD_gsCheminCarte.
			if (WDAPIVM.enModeSimulateur().getBoolean())
			{
			// dossier
				vWD_sLeCheminsCSV.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
			}
			else
			{
			// dossier
				vWD_sLeCheminsCSV.setValeur(GWDPSiGuSaAn.vWD_gsCheminCarte);
			}

			vWD_sleCSV.setValeur(vWD_sLeCheminsCSV.opPlus("SG_TRAJET.csv"));
			if (!(WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean()))
			{
				// Titre
				WDAPIFenetre.titreSuivant("SG_TRAJET.csv");

				WDAPIDialogue.erreur((GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(30))).opPlus(" ").opPlus(vWD_sLeCheminsCSV).getString());
				WDAPIFenetre.ferme();
			}

			// fichier SG_TRAJET.csv***************************************************************************************
			vWD_sContenuCSVPar.setValeur(WDAPIFichier.fChargeTexte(vWD_sleCSV.getString()));
			// The whole file is loaded as one string; if that string is empty, the error uses
			// message 77 rather than the missing-file message 30, again followed by the folder.
			if ((vWD_sContenuCSVPar.opEgal("")))
			{
				// Titre
				WDAPIFenetre.titreSuivant("SG_TRAJET.csv");

				WDAPIDialogue.erreur((GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(77))).opPlus(" ").opPlus(vWD_sLeCheminsCSV).getString());
				WDAPIFenetre.ferme();
			}
		
			// fichier SG_POI.csv***************************************************************************************
			vWD_sleCSV.setValeur(vWD_sLeCheminsCSV.opPlus("SG_POI.csv"));
			if (!(WDAPIFichier.fFichierExiste(vWD_sleCSV.getString()).getBoolean()))
			{
				// Titre
				WDAPIFenetre.titreSuivant("SG_POI.csv");

				WDAPIDialogue.erreur((GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(30))).opPlus(" ").opPlus(vWD_sLeCheminsCSV).getString());
				WDAPIFenetre.ferme();
			}

			vWD_sContenuCSVPoi.setValeur(WDAPIFichier.fChargeTexte(vWD_sleCSV.getString()));
			if ((vWD_sContenuCSVPoi.opEgal("")))
			{
				// Titre
				WDAPIFenetre.titreSuivant("SG_POI.csv");

				WDAPIDialogue.erreur((GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(77))).opPlus(" ").opPlus(vWD_sLeCheminsCSV).getString());
				WDAPIFenetre.ferme();
			}

			// The data files are recreated only once both CSV files are found and not empty: a
			// missing or empty file leaves the existing data as it was.
			// fichiers
			WDAPIHF.hFerme((new WDChaineU("*")));
			// hCreation creates each file empty with the shared HF password; every file was closed
			// just before by hFerme("*"), and hPasse then gives all files that password so the
			// additions below can open them.
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), GWDPSiGuSaAn.vWD_gsMotDePasseHF);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("parcours"), GWDPSiGuSaAn.vWD_gsMotDePasseHF);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), GWDPSiGuSaAn.vWD_gsMotDePasseHF);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), GWDPSiGuSaAn.vWD_gsMotDePasseHF);

			// fichiers
			WDAPIHF.hPasse((new WDChaineU("*")), GWDPSiGuSaAn.vWD_gsMotDePasseHF.getString());

			// on place tous les points dans parcours
			vWD_nTot.setValeur(0);
			// The first pass only counts the non-empty pieces of the trajectory text split on the
			// separator ",\r\n"; empty pieces are skipped both here and when records are added.
			IWDParcours parcoursTotalTrajet = null;
			
			try {
				parcoursTotalTrajet=WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_sContenuCSVPar, ",\r\n",2);
				while (parcoursTotalTrajet.testParcours()) {
					if (parcoursTotalTrajet.getVariableParcours().opDiff("")) {
						vWD_nTot.opInc();	
					}			
				}
				
			} finally {
			// finParcours in the finally block ends the iteration even when the loop throws, and
			// the null check covers pourTout failing before the variable is assigned.
			if (parcoursTotalTrajet!=null)
				parcoursTotalTrajet.finParcours();
				
			}
			
			// Records are added only when the count is positive; with no non-empty piece, parcours
			// stays as hCreation left it.
			if (vWD_nTot.opSup(0)) 
			{
				IWDParcours parcoursTrajet = null;
				
				try {
					
					WDObjet vWD_sUnPoint = new WDChaineU() ;
				
					// Each non-empty piece gives one parcours record: comma field 1 becomes lat,
					// field 2 becomes lng, and ele is emptied; the piece "45.1,5.7" adds lat
					// "45.1" and lng "5.7".
					parcoursTrajet=WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPar, ",\r\n",2);
					while (parcoursTrajet.testParcours()) {
						if (parcoursTrajet.getVariableParcours().opDiff("")) {				
							WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("lat").setValeur(WDAPIChaine.extraitChaine(parcoursTrajet.getVariableParcours(), 1, new WDChaineU(",")));
							WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("lng").setValeur(WDAPIChaine.extraitChaine(parcoursTrajet.getVariableParcours(), 2, new WDChaineU(",")));
							WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("ele").setValeur("");
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parcours"));
						}
					}
						
				} finally {
				if (parcoursTrajet!=null)
					parcoursTrajet.finParcours();
				}

			}

			// POIs are counted the same way before any are added, so a text made only of
			// separators adds no rows to lespoi, poidetail or poimedia.
			vWD_nTotPOI.setValeur(0);
			IWDParcours parcoursTotalPoi = null;
			
			try {
				
				WDObjet vWD_sUnPoint = new WDChaineU() ;
					
				parcoursTotalPoi=WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPoi, ",\r\n",2);
				while (parcoursTotalPoi.testParcours()) {
					if (parcoursTotalPoi.getVariableParcours().opDiff("")) {
						vWD_nTotPOI.opInc();
					}
				}
				
			} finally {
			if (parcoursTotalPoi!=null)
				parcoursTotalPoi.finParcours();			
			}
			
			// vWD_nNumero starts at 1 and is written as idlespoi in both poidetail and poimedia,
			// so a POI's detail row and media row share the same number.
			vWD_nNumero.setValeur(1);

			if (vWD_nTotPOI.opSup(0)) 
			{
				IWDParcours parcoursPoi = null;
				
				try {
					WDObjet vWD_sUnPoint = new WDChaineU() ;
					parcoursPoi=WDParcoursSousChaine.pourTout(vWD_sUnPoint, null, null, vWD_sContenuCSVPoi, ",\r\n",2);
					while (parcoursPoi.testParcours()) {
						if (parcoursPoi.getVariableParcours().opDiff("")) {
				
							WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lat").setValeur(WDAPIChaine.extraitChaine(parcoursPoi.getVariableParcours(), 1, new WDChaineU(",")));
							WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("lng").setValeur(WDAPIChaine.extraitChaine(parcoursPoi.getVariableParcours(), 2, new WDChaineU(",")));
							// Comma field 3 is kept as the title for the poidetail row; the piece
							// "45.1,5.7,Gare" gives lat "45.1", lng "5.7" and the title "Gare".
							vWD_LeTit.setValeur(WDAPIChaine.extraitChaine(parcoursPoi.getVariableParcours(), 3, new WDChaineU(",")));
							WDAPIHF.getFichierSansCasseNiAccent("lespoi").getRubriqueSansCasseNiAccent("ele").setValeur("");
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lespoi"));
							// A point already added (same lat and lng) gets no detail or media row
							// and takes no number, so the next points keep their own.
							if (WDAPIHF.herreurDoublon().getBoolean())
							{
								continue;
							}

							// Each POI that is added gets one detail row with numdetail 1, the
							// extracted title, empty souti and lienhttp and languenumwd 5, then
							// one media row with numdetail 1 and all four media fields empty; with
							// pieces A, A, B the two rows of A carry 1 and those of B carry 2.
							WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("idlespoi").setValeur(vWD_nNumero);
							WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("numdetail").setValeur(1);
							WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("letitre").setValeur(vWD_LeTit);
							WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("souti").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("lienhttp").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("poidetail").getRubriqueSansCasseNiAccent("languenumwd").setValeur(5);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poidetail"));
				
							WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("idlespoi").setValeur(vWD_nNumero);
							WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("numdetail").setValeur(1);
							WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("mediamode").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediabin").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediaimage").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("poimedia").getRubriqueSansCasseNiAccent("lemediason").setValeur("");
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poimedia"));

							vWD_nNumero.opInc();
						}	
					}
				} finally {
					if (parcoursPoi!=null)
						parcoursPoi.finParcours();			
				}
			}
			// Every HF file is closed before the child window is opened, and that window is the
			// instance held by the project, not one created here.
			WDAPIHF.hFerme((new WDChaineU("*")));
			WDAPIFenetre.ouvreFille(GWDPSiGuSaAn.ms_Project.mWD_FEN_Carte_CSV);
			// #endregion

		}

		/**
		 * Active l'écouteur de clic.<br>
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Initialise les propriétés du bouton.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RECUP_CSV.this.getWDFenetreThis());
			super.setQuid(2814591752024241774L);
			super.setChecksum("1714793943");
			super.setNom("BTN_SUITE");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(205, 199);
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
			super.setImageFond9Images(new int [] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	class GWDLIB_Existe extends WDLibelle
	{
		/**
		 * Constructeur de la classe.<br>
		 */
		public GWDLIB_Existe()
		{
			super();
		}

		/**
		 * Aucun écouteur pour ce libellé.<br>
		 */
		public void activerEcoute()
		{
		}

		/**
		 * Initialise les propriétés du libellé.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RECUP_CSV.this.getWDFenetreThis());
			super.setQuid(2815403397904795448L);
			super.setChecksum("1855807241");
			super.setNom("LIB_Existe");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// This fixed text is overwritten with message 75 by declarerGlobale and is shown only
			// when init makes the label visible.
			super.setLibelle("Les fichiers \"SG_TRAJET.csv\" et \"SG_POI.csv\" \r\nont été trouvés sur la sdcard ...");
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

	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Constructeur de la classe.<br>
		 */
		public GWDACTB_ActionBar()
		{
			super();
		}

		/**
		 * Initialise les propriétés de l'Action Bar.<br>
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RECUP_CSV.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			// The left button of the action bar is enabled and the right one is disabled.
			super.setParamBoutonGauche(true, 0, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 5287756, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}

	}

}
