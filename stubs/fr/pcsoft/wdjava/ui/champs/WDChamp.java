// Stand-in for the wdjava runtime: what every control (and window) has. A control is an Android
// view of its window's activity, tagged with the control's name; its text and visibility are shown.
// Styles, frames, fonts, positions and sizes are a renderer's: the setters at the end take them and
// draw nothing.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChamp
{
	protected String m_sNom = "";
	protected WDFenetre m_fenetre;
	private String m_sLibelle = "";
	private boolean m_bVisible = true;
	private String m_sFichierLie;
	private String m_sRubriqueLiee;
	private View m_vue;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void setNom(String nom)
	{
		m_sNom = nom;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setLibelle(String libelle)
	{
		m_sLibelle = libelle;
		majVue();
	}

	public void setVisibleInitial(boolean visible)
	{
		setVisible(visible);
	}

	public void setVisible(boolean visible)
	{
		m_bVisible = visible;
		majVue();
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_sFichierLie = fichier;
		m_sRubriqueLiee = rubrique;
	}

	public String getFichierLie()
	{
		return m_sFichierLie;
	}

	public String getRubriqueLiee()
	{
		return m_sRubriqueLiee;
	}

	/** Fonts are a renderer's: none is made. */
	public Object creerPolice_GEN(Object... parametres)
	{
		return null;
	}

	/** A new view of this control. */
	public View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	/** Shows a text (or a value) in a view of this control. */
	public void afficher(View vue, String texte)
	{
		if (vue instanceof TextView)
		{
			((TextView) vue).setText(texte);
		}
	}

	/** Adds this control's view to its window's layout. */
	public void attacher(ViewGroup parent)
	{
		m_vue = creerVue(parent.getContext());
		m_vue.setTag(m_sNom);
		parent.addView(m_vue);
		majVue();
	}

	protected View getVue()
	{
		return m_vue;
	}

	private void majVue()
	{
		if (m_vue != null)
		{
			afficher(m_vue, m_sLibelle);
			m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
		}
	}

	public void setQuid(Object... parametres)
	{
	}

	public void setChecksum(Object... parametres)
	{
	}

	public void setType(Object... parametres)
	{
	}

	public void setMenuContextuelSysteme(Object... parametres)
	{
	}

	public void setNote(Object... parametres)
	{
	}

	public void setNavigable(Object... parametres)
	{
	}

	public void setEtatInitial(Object... parametres)
	{
	}

	public void setPositionInitiale(Object... parametres)
	{
	}

	public void setTailleInitiale(Object... parametres)
	{
	}

	public void setPlan(Object... parametres)
	{
	}

	public void setImageEtat(Object... parametres)
	{
	}

	public void setImageFondEtat(Object... parametres)
	{
	}

	public void setTailleMin(Object... parametres)
	{
	}

	public void setTailleMax(Object... parametres)
	{
	}

	public void setAltitude(Object... parametres)
	{
	}

	public void setAncrageInitial(Object... parametres)
	{
	}

	public void setNumTab(Object... parametres)
	{
	}

	public void setLettreAppel(Object... parametres)
	{
	}

	public void setTypeBouton(Object... parametres)
	{
	}

	public void setTypeActionPredefinie(Object... parametres)
	{
	}

	public void setBoutonOnOff(Object... parametres)
	{
	}

	public void setTauxParallaxe(Object... parametres)
	{
	}

	public void setLibelleVAlign(Object... parametres)
	{
	}

	public void setLibelleHAlign(Object... parametres)
	{
	}

	public void setPresenceLibelle(Object... parametres)
	{
	}

	public void setImage(Object... parametres)
	{
	}

	public void setStyleLibelleRepos(Object... parametres)
	{
	}

	public void setStyleLibelleSurvol(Object... parametres)
	{
	}

	public void setStyleLibelleEnfonce(Object... parametres)
	{
	}

	public void setCadreRepos(Object... parametres)
	{
	}

	public void setCadreSurvol(Object... parametres)
	{
	}

	public void setCadreEnfonce(Object... parametres)
	{
	}

	public void setImageFond9Images(Object... parametres)
	{
	}

	public void setImageFond(Object... parametres)
	{
	}

	public void setTypeSaisie(Object... parametres)
	{
	}

	public void setMasqueSaisie(Object... parametres)
	{
	}

	public void setCadrageHorizontal(Object... parametres)
	{
	}

	public void setCadrageVertical(Object... parametres)
	{
	}

	public void setEllipse(Object... parametres)
	{
	}

	public void setStyleLibelle(Object... parametres)
	{
	}

	public void setCadreExterieur(Object... parametres)
	{
	}

	public void setValeurInitiale(Object... parametres)
	{
	}

	public void setTransparence(Object... parametres)
	{
	}

	public void setParamImage(Object... parametres)
	{
	}

	public void setSymetrie(Object... parametres)
	{
	}

	public void setZoneClicage(Object... parametres)
	{
	}

	public void setPCodeMultitouch(Object... parametres)
	{
	}

	public void setChargementEnTacheDeFond(Object... parametres)
	{
	}

	public void setOrientationExif(Object... parametres)
	{
	}

	public void setParamAnimation(Object... parametres)
	{
	}

	public void setAnimationInitiale(Object... parametres)
	{
	}

	public void setRectCompPrincipal(Object... parametres)
	{
	}

	public void setModeAscenseur(Object... parametres)
	{
	}

	public void setModeSelection(Object... parametres)
	{
	}

	public void setSaisieEnCascade(Object... parametres)
	{
	}

	public void setEnregistrementSortieLigne(Object... parametres)
	{
	}

	public void setPersistant(Object... parametres)
	{
	}

	public void setParamAffichage(Object... parametres)
	{
	}

	public void setBtnEnrouleDeroule(Object... parametres)
	{
	}

	public void setScrollRapide(Object... parametres)
	{
	}

	public void setDeplacementParDnd(Object... parametres)
	{
	}

	public void setSwipe(Object... parametres)
	{
	}

	public void setRecyclageChamp(Object... parametres)
	{
	}

	public void setStyleSeparateurVerticaux(Object... parametres)
	{
	}

	public void setStyleSeparateurHorizontaux(Object... parametres)
	{
	}

	public void setDessinerLigneVide(Object... parametres)
	{
	}

	public void setCouleurCellule(Object... parametres)
	{
	}

	public void setCadreFondLigne(Object... parametres)
	{
	}

	public void setImagePlusMoins(Object... parametres)
	{
	}

	public void setCouleur(Object... parametres)
	{
	}

	public void setCouleurFond(Object... parametres)
	{
	}

	public void setGFI(Object... parametres)
	{
	}

	public void setAnimationFenetre(Object... parametres)
	{
	}

	public void setCouleurTexteAutomatique(Object... parametres)
	{
	}

	public void setParamBoutonGauche(Object... parametres)
	{
	}

	public void setParamBoutonDroit(Object... parametres)
	{
	}

	public void setStyleActionBar(Object... parametres)
	{
	}
}
