// Stand-in for the wdjava runtime: the project, its windows, globals and associated files, and its
// start on the Android host.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDProjet
{
	private static final String BDD = "##BDD##/";

	private static WDProjet ms_projet;
	private static Context ms_contexte;
	private static Activity ms_activiteCourante;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_globales = new HashMap<>();
	private final Map<String, Integer> m_ressources = new HashMap<>();
	private final Map<String, String> m_destinations = new LinkedHashMap<>();
	private String m_sNomAnalyse;
	private boolean m_bCreationAuto;
	/** The application the project was initialised for: a new process starts it again. */
	private Context m_initialisePour;

	protected WDProjet()
	{
		ms_projet = this;
	}

	public static WDProjet getInstance()
	{
		return ms_projet;
	}

	public static Context getContexte()
	{
		if (ms_contexte == null)
		{
			throw new IllegalStateException("l'application n'a pas démarré");
		}
		return ms_contexte;
	}

	/** The activity the person sees: the one created or resumed last. */
	public static Activity getActiviteCourante()
	{
		return ms_activiteCourante;
	}

	public static void setActiviteCourante(Activity activite)
	{
		ms_activiteCourante = activite;
		ms_contexte = activite.getApplicationContext();
	}

	/** Runs the launcher's init, which initialises the project, unless this process already did. */
	public static void initialiserSiBesoin(Activity activite)
	{
		setActiviteCourante(activite);
		if (ms_projet == null || ms_projet.m_initialisePour != ms_contexte)
		{
			getLanceur(activite).init();
		}
	}

	/** The launcher that the manifest names in its meta-data. */
	public static WDAbstractLanceur getLanceur(Context contexte)
	{
		return (WDAbstractLanceur) instancier(contexte, "fr.pcsoft.wdjava.lanceur");
	}

	public static Object instancier(Context contexte, String cle)
	{
		try
		{
			String classe = contexte.getPackageManager().getApplicationInfo(contexte.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(cle);
			return Class.forName(classe).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException("le manifeste ne nomme pas " + cle, e);
		}
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean bOption)
	{
	}

	public void setNomAnalyseProjet(String nom)
	{
		m_sNomAnalyse = nom;
	}

	public String getNomAnalyse()
	{
		return m_sNomAnalyse;
	}

	public void setModeGestionFichier(boolean bMode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean bCreation)
	{
		m_bCreationAuto = bCreation;
	}

	public boolean isCreationAutomatiqueFichierDonnees()
	{
		return m_bCreationAuto;
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom, fenetre);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	/** A destination "##BDD##/name" puts the file with the data files. */
	protected void ajouterFichierAssocie(String source, int idRessource, String destination)
	{
		m_ressources.put(source, idRessource);
		if (destination.startsWith(BDD))
		{
			m_destinations.put(source, destination.substring(BDD.length()));
		}
	}

	public Integer getIdRessource(String source)
	{
		return m_ressources.get(source);
	}

	public void initialiserProjet(String nom, String description, String[] parametres)
	{
		m_initialisePour = getContexte();
		declarerRessources();
		String donnees = WDAPIFichier.fRepDonnees().getString();
		for (Map.Entry<String, String> fichier : m_destinations.entrySet())
		{
			if (!new File(donnees, fichier.getValue()).exists())
			{
				WDAPIFichier.extraireRessource(fichier.getKey(), new File(donnees, fichier.getValue()));
			}
		}
		initProjet();
	}

	/** Opens the first window registered. */
	public void lancerProjet()
	{
		m_fenetres.values().iterator().next().ouvrir(null, null);
	}

	public abstract void initProjet();

	protected abstract void declarerRessources();

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isUniteAffichageLogique();
}
