// Stand-in for the wdjava runtime: a window. Each window opens in its own activity (the nested class
// WDActiviteFenetre of its generated class), which runs creerChamps, initialiserObjet,
// declarerGlobale with the parameters, fills the repeated zones, then init. Its controls are the
// views of that activity.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WDFenetre extends WDChamp
{
	/** Ends the code running in a window that closes. */
	private static class FinTraitement extends RuntimeException
	{
	}

	private static WDFenetre ms_fenetreEnCours;

	private Activity m_activite;
	private LinearLayout m_racine;
	private WDObjet[] m_parametres;
	private WDFenetre m_mere;
	private String m_sTitre = "";
	private WDActionBar m_actionBar;
	private final List<WDZoneRepeteeFichierEnMemoire> m_zones = new ArrayList<>();
	private final Map<String, WDObjet> m_globales = new HashMap<>();

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void init()
	{
	}

	public void fermetureFenetre()
	{
	}

	public void fermetureFenetreFille()
	{
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void verifierOuverte()
	{
		if (m_activite == null)
		{
			throw new IllegalStateException("la fenêtre " + m_sNom + " n'est pas ouverte");
		}
	}

	/** The window whose code runs now. */
	public static WDFenetre getFenetreEnCours()
	{
		return ms_fenetreEnCours;
	}

	/** The activity of the window whose code runs, else the one the person sees. */
	public static Activity getActiviteEnCours()
	{
		return ms_fenetreEnCours != null && ms_fenetreEnCours.m_activite != null ? ms_fenetreEnCours.m_activite : WDProjet.getActiviteCourante();
	}

	/** The parameters the window was opened with. */
	public WDObjet[] getParametres()
	{
		return m_parametres;
	}

	public void setTitre(String titre)
	{
		m_sTitre = titre;
		m_activite.setTitle(titre);
		if (m_actionBar != null)
		{
			m_actionBar.setLibelle(titre);
		}
	}

	protected void ajouter(String nom, WDChamp champ)
	{
		champ.attacher(m_racine);
		if (champ instanceof WDZoneRepeteeFichierEnMemoire)
		{
			m_zones.add((WDZoneRepeteeFichierEnMemoire) champ);
		}
	}

	protected void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
		actionBar.attacher(m_racine);
		actionBar.setLibelle(m_sTitre);
	}

	/** Starts this window's activity, as a child of the given window, with its parameters. */
	public void ouvrir(WDFenetre mere, WDObjet[] parametres)
	{
		m_mere = mere;
		m_parametres = parametres;
		Activity depuis = getActiviteEnCours();
		try
		{
			depuis.startActivity(new Intent(depuis, Class.forName(getClass().getName() + "$WDActiviteFenetre")));
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException("la fenêtre " + getClass().getSimpleName() + " n'a pas d'activité", e);
		}
	}

	/** Builds the window in its activity and runs its opening steps. */
	public void creer(Activity activite)
	{
		m_activite = activite;
		m_actionBar = null;
		m_zones.clear();
		m_racine = new LinearLayout(activite);
		m_racine.setOrientation(LinearLayout.VERTICAL);
		activite.setContentView(m_racine);
		executer(() -> {
			creerChamps();
			initialiserObjet();
			declarerGlobale(m_parametres);
			for (WDZoneRepeteeFichierEnMemoire zone : m_zones)
			{
				zone.remplir();
			}
			init();
		});
	}

	/** Runs code of this window; a ferme in it ends it there. */
	public void executer(Runnable code)
	{
		WDFenetre precedente = ms_fenetreEnCours;
		ms_fenetreEnCours = this;
		try
		{
			code.run();
		}
		catch (FinTraitement e)
		{
			// the window closed: the rest of its code does not run
		}
		finally
		{
			ms_fenetreEnCours = precedente;
		}
	}

	/** Closes the window, then ends the code running in it. */
	public void fermer()
	{
		m_activite.finish();
		throw new FinTraitement();
	}

	/**
	 * The window's activity finishes (ferme, or the person goes back): fermetureFenetre runs, the
	 * activity finishes, then the parent window's fermetureFenetreFille runs.
	 */
	public void fermee(Activity activite, Runnable finir)
	{
		if (m_activite != activite)
		{
			finir.run();
			return;
		}
		m_activite = null;
		executer(this::fermetureFenetre);
		finir.run();
		if (m_mere != null && m_mere.m_activite != null)
		{
			m_mere.executer(m_mere::fermetureFenetreFille);
		}
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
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
		return "";
	}
}
