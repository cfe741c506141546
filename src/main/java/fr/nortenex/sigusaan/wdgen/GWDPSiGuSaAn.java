/*
 * Defines the Android application's project object, which holds the shared global variables,
 * registers the windows and runs the startup work. A single static instance, ms_Project, is built
 * when the class loads: its constructor registers 21 windows by name, and the static block then
 * configures it. WDLanceur drives it in two steps. init calls GWDPSiGuSaAn_InitProjet, which hands
 * the instance to initialiserProjet, and run calls lancerProjet. initProjet creates the data
 * files, loads saved settings into the static globals and builds the folder paths that other code
 * reads. It then extracts the bundled resources into the executable folder.
 */
package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.nortenex.sigusaan.R;

public class GWDPSiGuSaAn extends WDProjet
{
	/**
	 * Each static global starts as the shared WDVarNonAllouee.ref and is replaced by a typed
	 * WDBooleen, WDEntier or WDChaineU in initProjet. Code that reads one of these fields before
	 * initProjet has run gets the unallocated reference, not a value.
	 */
	public static WDObjet vWD_gbSaiVocale = WDVarNonAllouee.ref;

	public static WDObjet vWD_gNumLangueChoisie = WDVarNonAllouee.ref;

	public static WDObjet vWD_gnLeNum_POI = WDVarNonAllouee.ref;

	public static WDObjet vWD_gnLeNumDetail = WDVarNonAllouee.ref;

	public static WDObjet vWD_gnAction = WDVarNonAllouee.ref;

	public static WDObjet vWD_gnDelaiReleveGPS = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsTitrePointCourant = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsLat_DER = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsLng_DER = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsEle_DER = WDVarNonAllouee.ref;

	public static WDObjet vWD_gnEtatActuel = WDVarNonAllouee.ref;

	public static WDObjet vWD_gnZoomCarte = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsCheminCarte = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsCheminMedia = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsCheminExport = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsCheminBase = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsCheminDonnees = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsCheminTempo = WDVarNonAllouee.ref;

	public static WDObjet vWD_nCEtat = WDVarNonAllouee.ref;

	public static WDObjet vWD_nResExtraitTout = WDVarNonAllouee.ref;

	public static WDObjet vWD_ResOuvreArchive = WDVarNonAllouee.ref;

	public static WDObjet vWD_gsMotDePasseHF = WDVarNonAllouee.ref;

	/**
	 * Static initializers run in textual order, so this instance is constructed before the static
	 * block below configures it. Moving that block above this line would make it call methods on
	 * null.
	 */
	public static GWDPSiGuSaAn ms_Project = new GWDPSiGuSaAn();

	/**
	 * Instance field initializers run after super() and before the constructor body, so every
	 * window object exists when ajouterFenetre is called with it.
	 */
	public GWDFFEN_Principale mWD_FEN_Principale = new GWDFFEN_Principale();

	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();

	public GWDFFEN_SAISIE_POI mWD_FEN_SAISIE_POI = new GWDFFEN_SAISIE_POI();

	public GWDFFEN_SAI_Dictaphone mWD_FEN_SAI_Dictaphone = new GWDFFEN_SAI_Dictaphone();

	public GWDFFEN_Sai_Camera mWD_FEN_Sai_Camera = new GWDFFEN_Sai_Camera();

	public GWDFFEN_EXPORT mWD_FEN_EXPORT = new GWDFFEN_EXPORT();

	public GWDFFEN_SAISIE_DET mWD_FEN_SAISIE_DET = new GWDFFEN_SAISIE_DET();

	public GWDFFEN_SEL_Langue mWD_FEN_SEL_Langue = new GWDFFEN_SEL_Langue();

	public GWDFFEN_PARA mWD_FEN_PARA = new GWDFFEN_PARA();

	public GWDFFEN_Carte_CSV mWD_FEN_Carte_CSV = new GWDFFEN_Carte_CSV();

	public GWDFFEN_RECUP_CSV mWD_FEN_RECUP_CSV = new GWDFFEN_RECUP_CSV();

	public GWDFFEN_ZR_poidetail mWD_FEN_ZR_poidetail = new GWDFFEN_ZR_poidetail();

	public GWDFFEN_MODIFE_DET mWD_FEN_MODIFE_DET = new GWDFFEN_MODIFE_DET();

	public GWDFFEN_AJOUTE_DET mWD_FEN_AJOUTE_DET = new GWDFFEN_AJOUTE_DET();

	public GWDFFEN_RECUP_SGPOI mWD_FEN_RECUP_SGPOI = new GWDFFEN_RECUP_SGPOI();

	public GWDFFEN_CTRL_BASE mWD_FEN_CTRL_BASE = new GWDFFEN_CTRL_BASE();

	public GWDFFEN_MENU mWD_FEN_MENU = new GWDFFEN_MENU();

	public GWDFFEN_MENUPOI mWD_FEN_MENUPOI = new GWDFFEN_MENUPOI();

	public GWDFFEN_MENUTP mWD_FEN_MENUTP = new GWDFFEN_MENUTP();

	public GWDFFEN_SAISIE_Parc mWD_FEN_SAISIE_Parc = new GWDFFEN_SAISIE_Parc();

	public GWDFFEN_Policy mWD_FEN_Policy = new GWDFFEN_Policy();

	static
	{
		// The arrays, the count and the flag go to the base class as they stand, before any window
		// opens.
		ms_Project.setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1, false);
		ms_Project.setNomAnalyseProjet("sigusaan");
		ms_Project.setModeGestionFichier(false);
		// With this set to true, the base class may create data files on its own. initProjet still
		// calls hCreationSiInexistant explicitly for the four files it needs.
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// The collection named here is GWDCPCOL_ProceduresGlobales, whose fWD_gsLitTraMes supplies
		// the exit message in initProjet.
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPCOL_ProceduresGlobales" });
	}

	/**
	 * Pairs each window object with its name string. The getters below return these same
	 * instances.
	 */
	public GWDPSiGuSaAn()
	{
		super();
		ajouterFenetre("FEN_Principale", mWD_FEN_Principale);
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_SAISIE_POI", mWD_FEN_SAISIE_POI);
		ajouterFenetre("FEN_SAI_Dictaphone", mWD_FEN_SAI_Dictaphone);
		ajouterFenetre("FEN_Sai_Camera", mWD_FEN_Sai_Camera);
		ajouterFenetre("FEN_EXPORT", mWD_FEN_EXPORT);
		ajouterFenetre("FEN_SAISIE_DET", mWD_FEN_SAISIE_DET);
		ajouterFenetre("FEN_SEL_Langue", mWD_FEN_SEL_Langue);
		ajouterFenetre("FEN_PARA", mWD_FEN_PARA);
		ajouterFenetre("FEN_Carte_CSV", mWD_FEN_Carte_CSV);
		ajouterFenetre("FEN_RECUP_CSV", mWD_FEN_RECUP_CSV);
		ajouterFenetre("FEN_ZR_poidetail", mWD_FEN_ZR_poidetail);
		ajouterFenetre("FEN_MODIFE_DET", mWD_FEN_MODIFE_DET);
		ajouterFenetre("FEN_AJOUTE_DET", mWD_FEN_AJOUTE_DET);
		ajouterFenetre("FEN_RECUP_SGPOI", mWD_FEN_RECUP_SGPOI);
		ajouterFenetre("FEN_CTRL_BASE", mWD_FEN_CTRL_BASE);
		ajouterFenetre("FEN_MENU", mWD_FEN_MENU);
		ajouterFenetre("FEN_MENUPOI", mWD_FEN_MENUPOI);
		ajouterFenetre("FEN_MENUTP", mWD_FEN_MENUTP);
		ajouterFenetre("FEN_SAISIE_Parc", mWD_FEN_SAISIE_Parc);
		ajouterFenetre("FEN_Policy", mWD_FEN_Policy);
	}

	/**
	 * Each getter calls verifierOuverte on the window, then returns the instance held in the
	 * field. It never creates a new window.
	 */
	public GWDFFEN_Principale getFEN_Principale()
	{
		mWD_FEN_Principale.verifierOuverte();
		return mWD_FEN_Principale;
	}

	public GWDFFEN_Accueil getFEN_Accueil()
	{
		mWD_FEN_Accueil.verifierOuverte();
		return mWD_FEN_Accueil;
	}

	public GWDFFEN_SAISIE_POI getFEN_SAISIE_POI()
	{
		mWD_FEN_SAISIE_POI.verifierOuverte();
		return mWD_FEN_SAISIE_POI;
	}

	public GWDFFEN_SAI_Dictaphone getFEN_SAI_Dictaphone()
	{
		mWD_FEN_SAI_Dictaphone.verifierOuverte();
		return mWD_FEN_SAI_Dictaphone;
	}

	public GWDFFEN_Sai_Camera getFEN_Sai_Camera()
	{
		mWD_FEN_Sai_Camera.verifierOuverte();
		return mWD_FEN_Sai_Camera;
	}

	public GWDFFEN_EXPORT getFEN_EXPORT()
	{
		mWD_FEN_EXPORT.verifierOuverte();
		return mWD_FEN_EXPORT;
	}

	public GWDFFEN_SAISIE_DET getFEN_SAISIE_DET()
	{
		mWD_FEN_SAISIE_DET.verifierOuverte();
		return mWD_FEN_SAISIE_DET;
	}

	public GWDFFEN_SEL_Langue getFEN_SEL_Langue()
	{
		mWD_FEN_SEL_Langue.verifierOuverte();
		return mWD_FEN_SEL_Langue;
	}

	public GWDFFEN_PARA getFEN_PARA()
	{
		mWD_FEN_PARA.verifierOuverte();
		return mWD_FEN_PARA;
	}

	public GWDFFEN_Carte_CSV getFEN_Carte_CSV()
	{
		mWD_FEN_Carte_CSV.verifierOuverte();
		return mWD_FEN_Carte_CSV;
	}

	public GWDFFEN_RECUP_CSV getFEN_RECUP_CSV()
	{
		mWD_FEN_RECUP_CSV.verifierOuverte();
		return mWD_FEN_RECUP_CSV;
	}

	public GWDFFEN_ZR_poidetail getFEN_ZR_poidetail()
	{
		mWD_FEN_ZR_poidetail.verifierOuverte();
		return mWD_FEN_ZR_poidetail;
	}

	public GWDFFEN_MODIFE_DET getFEN_MODIFE_DET()
	{
		mWD_FEN_MODIFE_DET.verifierOuverte();
		return mWD_FEN_MODIFE_DET;
	}

	public GWDFFEN_AJOUTE_DET getFEN_AJOUTE_DET()
	{
		mWD_FEN_AJOUTE_DET.verifierOuverte();
		return mWD_FEN_AJOUTE_DET;
	}

	public GWDFFEN_RECUP_SGPOI getFEN_RECUP_SGPOI()
	{
		mWD_FEN_RECUP_SGPOI.verifierOuverte();
		return mWD_FEN_RECUP_SGPOI;
	}

	public GWDFFEN_CTRL_BASE getFEN_CTRL_BASE()
	{
		mWD_FEN_CTRL_BASE.verifierOuverte();
		return mWD_FEN_CTRL_BASE;
	}

	public GWDFFEN_MENU getFEN_MENU()
	{
		mWD_FEN_MENU.verifierOuverte();
		return mWD_FEN_MENU;
	}

	public GWDFFEN_MENUPOI getFEN_MENUPOI()
	{
		mWD_FEN_MENUPOI.verifierOuverte();
		return mWD_FEN_MENUPOI;
	}

	public GWDFFEN_MENUTP getFEN_MENUTP()
	{
		mWD_FEN_MENUTP.verifierOuverte();
		return mWD_FEN_MENUTP;
	}

	public GWDFFEN_SAISIE_Parc getFEN_SAISIE_Parc()
	{
		mWD_FEN_SAISIE_Parc.verifierOuverte();
		return mWD_FEN_SAISIE_Parc;
	}

	public GWDFFEN_Policy getFEN_Policy()
	{
		mWD_FEN_Policy.verifierOuverte();
		return mWD_FEN_Policy;
	}

	/**
	 * Runs once at project start. It reads the data files' password, creates missing data files,
	 * loads persisted settings, registers globals, prepares folders and unpacks the bundled
	 * archive, in that order.
	 */
	@Override
	public void initProjet()
	{
		// The password variable must be allocated and loaded first, because the four creation
		// calls and hPasse below all take it.
		vWD_gsMotDePasseHF = new WDChaineU();
		// The data files' password is the setting "MotDePasseHF", not a text of the code; the
		// start, the CSV import and the export create and open the files with it.
		vWD_gsMotDePasseHF.setValeur(WDAPIPersist.chargeParametre("MotDePasseHF", "HF_PASSWORD_PLACEHOLDER"));
		super.ajouterVariableGlobale("gsMotDePasseHF", vWD_gsMotDePasseHF);
		// Création du fichier lespoi.fic si inexistant
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("lespoi"), vWD_gsMotDePasseHF);
		// Création du fichier parcours.fic si inexistant
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("parcours"), vWD_gsMotDePasseHF);
		// Création du fichier poidetail.fic si inexistant
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), vWD_gsMotDePasseHF);
		// Création du fichier poimedia.fic si inexistant
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("poimedia"), vWD_gsMotDePasseHF);
		// hPasse runs after the four files exist and receives the password as a plain string, with
		// "*" as the file argument.
		WDAPIHF.hPasse(new WDChaineU("*"), vWD_gsMotDePasseHF.getString());
		vWD_gbSaiVocale = new WDBooleen();
		// chargeParametre returns the saved text, or the default given when nothing is saved, and
		// setValeur converts it to the variable's type. On a first run this gives false here, 5
		// for the language number and 5 for the GPS delay.
		vWD_gbSaiVocale.setValeur(WDAPIPersist.chargeParametre("SaisieVocale", new WDBooleen(false).getString()));
		super.ajouterVariableGlobale("gbSaiVocale", vWD_gbSaiVocale);
		vWD_gNumLangueChoisie = new WDEntier();
		vWD_gNumLangueChoisie.setValeur(WDAPIPersist.chargeParametre("NumLangue", new WDEntier(5).getString()));
		super.ajouterVariableGlobale("gNumLangueChoisie", vWD_gNumLangueChoisie);
		// gnLeNum_POI, gnLeNumDetail and gnAction are only allocated here and keep their type's
		// default value until other code assigns them.
		vWD_gnLeNum_POI = new WDEntier();
		super.ajouterVariableGlobale("gnLeNum_POI", vWD_gnLeNum_POI);
		vWD_gnLeNumDetail = new WDEntier();
		super.ajouterVariableGlobale("gnLeNumDetail", vWD_gnLeNumDetail);
		vWD_gnAction = new WDEntier();
		super.ajouterVariableGlobale("gnAction", vWD_gnAction);
		vWD_gnDelaiReleveGPS = new WDEntier();
		vWD_gnDelaiReleveGPS.setValeur(WDAPIPersist.chargeParametre("DelaiReleveGPS", new WDEntier(5).getString()));
		super.ajouterVariableGlobale("gnDelaiReleveGPS", vWD_gnDelaiReleveGPS);
		vWD_gsTitrePointCourant = new WDChaineU();
		vWD_gsTitrePointCourant.setValeur("");
		super.ajouterVariableGlobale("gsTitrePointCourant", vWD_gsTitrePointCourant);
		vWD_gsLat_DER = new WDChaineU();
		super.ajouterVariableGlobale("gsLat_DER", vWD_gsLat_DER);
		vWD_gsLng_DER = new WDChaineU();
		super.ajouterVariableGlobale("gsLng_DER", vWD_gsLng_DER);
		vWD_gsEle_DER = new WDChaineU();
		super.ajouterVariableGlobale("gsEle_DER", vWD_gsEle_DER);
		vWD_gnEtatActuel = new WDEntier();
		super.ajouterVariableGlobale("gnEtatActuel", vWD_gnEtatActuel);
		vWD_gnZoomCarte = new WDEntier();
		// The zoom level is fixed at 18 on every start and is not read from saved settings, unlike
		// the language and GPS delay.
		vWD_gnZoomCarte.setValeur(18);
		super.ajouterVariableGlobale("gnZoomCarte", vWD_gnZoomCarte);
		vWD_gsCheminCarte = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminCarte", vWD_gsCheminCarte);
		vWD_gsCheminMedia = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminMedia", vWD_gsCheminMedia);
		vWD_gsCheminExport = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminExport", vWD_gsCheminExport);
		vWD_gsCheminBase = new WDChaineU();
		vWD_gsCheminBase.setValeur(WDAPIFichier.fRepDonnees().opPlus(WDAPIFichier.fSep()));
		super.ajouterVariableGlobale("gsCheminBase", vWD_gsCheminBase);
		vWD_gsCheminDonnees = new WDChaineU();
		vWD_gsCheminDonnees.setValeur(WDAPIFichier.fRepExe().opPlus(WDAPIFichier.fSep()));
		// The global is registered under the accented name "gsCheminDonnées", which differs from
		// the field name. Lookups by name must use the accented spelling.
		super.ajouterVariableGlobale("gsCheminDonnées", vWD_gsCheminDonnees);
		vWD_gsCheminTempo = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminTempo", vWD_gsCheminTempo);
		vWD_gsCheminTempo.setValeur(vWD_gsCheminDonnees.opPlus("tempo").opPlus(WDAPIFichier.fSep()));
		// The temporary folder is created only when it is missing, so restarting the program
		// leaves an existing folder untouched.
		if (!WDAPIFichier.fRepertoireExiste(vWD_gsCheminTempo.getString()).getBoolean())
		{
			WDAPIFichier.fRepCree(vWD_gsCheminTempo.getString());
		}
		// This value under the executable folder is the fallback. It is replaced only when the
		// storage-card state read below equals 1.
		vWD_gsCheminCarte.setValeur(vWD_gsCheminDonnees.opPlus("SiGuSaAn").opPlus(WDAPIFichier.fSep()));
		// Carte SD
		vWD_nCEtat = new WDEntier();
		super.ajouterVariableGlobale("nCEtat", vWD_nCEtat);
		// Only the state value 1 switches gsCheminCarte to sysRepCarteStockage() + separator +
		// "SiGuSaAn" + separator, which is created if absent. Any other state keeps the fallback
		// from the line above.
		vWD_nCEtat.setValeur(WDAPISys.sysEtatCarteStockage());
		if (vWD_nCEtat.opEgal(1))
		{
			vWD_gsCheminCarte
					.setValeur(WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSep()).opPlus("SiGuSaAn").opPlus(WDAPIFichier.fSep()));
			if (!WDAPIFichier.fRepertoireExiste(vWD_gsCheminCarte.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_gsCheminCarte.getString());
			}
		}
		// Medias and Export are built from gsCheminCarte, so they must come after the card test to
		// follow whichever base was chosen.
		vWD_gsCheminMedia.setValeur(vWD_gsCheminCarte.opPlus("Medias").opPlus(WDAPIFichier.fSep()));
		if (!WDAPIFichier.fRepertoireExiste(vWD_gsCheminMedia.getString()).getBoolean())
		{
			WDAPIFichier.fRepCree(vWD_gsCheminMedia.getString());
		}
		vWD_gsCheminExport.setValeur(vWD_gsCheminCarte.opPlus("Export").opPlus(WDAPIFichier.fSep()));
		if (!WDAPIFichier.fRepertoireExiste(vWD_gsCheminExport.getString()).getBoolean())
		{
			WDAPIFichier.fRepCree(vWD_gsCheminExport.getString());
		}
		// Extraction de la ressource info
		WDAPIFichier.fExtraitRessource("_INFO_.txt", vWD_gsCheminDonnees.getString());
		// Extraction de htm.zip
		WDAPIFichier.fExtraitRessource("htm.zip", vWD_gsCheminDonnees.getString());
		// The two result holders are registered as globals, so the open and extract codes stay
		// readable after startup.
		vWD_nResExtraitTout = new WDEntier();
		super.ajouterVariableGlobale("nResExtraitTout", vWD_nResExtraitTout);
		vWD_ResOuvreArchive = new WDEntier();
		super.ajouterVariableGlobale("ResOuvreArchive", vWD_ResOuvreArchive);
		// htm.zip has to be extracted to gsCheminDonnees beforehand, because the archive is opened
		// from that same path. Extraction only runs when the open result is 0. Any other result
		// skips it silently. The archive is closed once extracted. A failed extraction ends the
		// program with message 110.
		vWD_ResOuvreArchive.setValeur(WDAPIZip.zipOuvre("Archive", vWD_gsCheminDonnees.opPlus("htm.zip").getString()));
		if (vWD_ResOuvreArchive.opEgal(0))
		{
			// zipFerme runs before the result is tested, so the archive is closed whether or not
			// extraction succeeded.
			vWD_nResExtraitTout.setValeur(WDAPIZip.zipExtraitTout("Archive", vWD_gsCheminDonnees, 2));
			WDAPIZip.zipFerme("Archive");
			if (vWD_nResExtraitTout.opDiff(0))
			{
				// The message text comes from fWD_gsLitTraMes with number 110 and is passed as the
				// only element of the finProgramme argument array.
				WDAPIVM.finProgramme(new WDObjet[] { GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(110)) });
			}
		}
	}

	/**
	 * This override and the ones after it return fixed values that the WDProjet base class queries
	 * for the application's identity and behaviour.
	 */
	@Override
	public String getVersionApplication()
	{
		return "2.0.1.6";
	}

	@Override
	public String getNomSociete()
	{
		return "nortenex";
	}

	@Override
	public String getNomAPK()
	{
		return "sigusaan";
	}

	@Override
	public int getIdNomApplication()
	{
		// The display name comes from the Android string resource, not from a literal in this
		// class.
		return R.string.app_name;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return false;
	}

	@Override
	public String getPackageRacine()
	{
		return "fr.nortenex.sigusaan";
	}

	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________2;
	}

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme infoPlateForm)
	{
		// Values describe a 360 by 640 reference screen at 160 dpi, the density of the template's
		// @dpi160 images. Any entry not listed returns 0.
		switch (infoPlateForm)
		{
			case DPI_ECRAN:
				return 160;
			case HAUTEUR_ECRAN:
				return 640;
			case LARGEUR_ECRAN:
				return 360;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			// The bottom bar height returns 0, which is the same value the default branch gives
			// for any unlisted entry.
			case HAUTEUR_BARRE_BAS:
				return 0;
			default:
				return 0;
		}
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Each call pairs a source file name with an Android resource id and a target, and several
	 * calls repeat identical arguments. Only database files carry a target under "##BDD##/"; the
	 * others pass an empty target.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\VALIDER.PNG", R.drawable.valider_30, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\LIRE.GIF?E5", R.drawable.lire_29_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\ECOUTER48.PNG", R.drawable.ecouter48_28, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\ANNULER.PNG?E5", R.drawable.annuler_27_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_EDT.PNG?E5_3NP_10_10_10_10", R.drawable.activandroid_2_edt_26_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_ACTIONBAR.PNG?_3NP_4_4_4_4", R.drawable.activandroid_2_actionbar_25_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_CBOX.PNG?E12_Radio", R.drawable.material_design_green_cbox_24_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_TABLE_COLPICT.PNG", R.drawable.material_design_green_table_colpict_23, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_ROLLOVER.PNG", R.drawable.material_design_green_rollover_22, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_CBOX_TABLE.PNG", R.drawable.material_design_green_cbox_table_21, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK_PICT.PNG?E2_", R.drawable.material_design_green_break_pict_20_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK.PNG", R.drawable.material_design_green_break_19, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\STOP.PNG?E5", R.drawable.stop_18_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GO.PNG?E5", R.drawable.go_17_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GO.PNG?E5", R.drawable.go_17_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GO.PNG?E5", R.drawable.go_17_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GO.PNG?E5", R.drawable.go_17_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GO.PNG?E5", R.drawable.go_17_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_green_btn_std_16_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\PHOTO.PNG?E5", R.drawable.photo_15_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\PHOTO.PNG?E5", R.drawable.photo_15_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\PHOTO.PNG?E5", R.drawable.photo_15_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\PHOTO.PNG?E5", R.drawable.photo_15_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_green_edt_14_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_MENU2.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_green_btn_menu2_13_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\CAMERA.PNG?E5", R.drawable.camera_12_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\CAMERA.PNG?E5", R.drawable.camera_12_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\CAMERA.PNG?E5", R.drawable.camera_12_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\CAMERA.PNG?E5", R.drawable.camera_12_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\AUDIO.PNG?E5", R.drawable.audio_11_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\AUDIO.PNG?E5", R.drawable.audio_11_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\AUDIO.PNG?E5", R.drawable.audio_11_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\AUDIO.PNG?E5", R.drawable.audio_11_selector, "");
		// The tra_mes_san .fic, .ndx and .mmo entries and the langues .fic and .mmo entries are
		// the only ones mapped to "##BDD##/" targets.
		super.ajouterFichierAssocie("tra_mes_san.fic", R.raw.tra_mes_san_10, "##BDD##/tra_mes_san.fic");
		super.ajouterFichierAssocie("tra_mes_san.ndx", R.raw.tra_mes_san_9, "##BDD##/tra_mes_san.ndx");
		// The name "htm.zip" is the key that fExtraitRessource uses in initProjet. Renaming it
		// here without changing that call would leave the archive unextracted, so zipOuvre would
		// fail to find it.
		super.ajouterFichierAssocie("htm.zip", R.raw.htm_8, "");
		super.ajouterFichierAssocie("tra_mes_san.mmo", R.raw.tra_mes_san_7, "##BDD##/tra_mes_san.mmo");
		super.ajouterFichierAssocie("_INFO_.txt", R.raw.ainfo__6, "");
		super.ajouterFichierAssocie("langues.fic", R.raw.langues_5, "##BDD##/langues.fic");
		super.ajouterFichierAssocie("langues.mmo", R.raw.langues_4, "##BDD##/langues.mmo");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_PICT_SAVE_16_5.PNG", R.drawable.material_design_green_pict_save_16_5_31, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\RONDROUGE.PNG", R.drawable.rondrouge_32, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIGUSAAN\\RONDVERT.PNG", R.drawable.rondvert_33, "");
	}

	/**
	 * Passes the project name, a type label and the start parameters to initialiserProjet.
	 * WDLanceur passes null for the parameters.
	 */
	static void GWDPSiGuSaAn_InitProjet(String[] saParametre)
	{
		ms_Project.initialiserProjet("SiGuSaAn", "Application Android", saParametre);
	}

	/**
	 * After this runs, ms_Project no longer refers to the instance, so any later access through
	 * it, including WDLanceur.run, would meet null.
	 */
	protected static void GWDPSiGuSaAn_TermineProjet()
	{
		ms_Project = null;
	}

	/**
	 * The runtime is expected to call init before run, since run uses ms_Project after
	 * initialiserProjet has prepared it.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			GWDPSiGuSaAn.GWDPSiGuSaAn_InitProjet(null);
		}

		@Override
		public void run()
		{
			GWDPSiGuSaAn.ms_Project.lancerProjet();
		}
	}
}
