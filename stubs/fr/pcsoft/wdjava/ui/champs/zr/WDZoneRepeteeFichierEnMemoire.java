// Stand-in for the wdjava runtime: a repeated zone filled from a data file. Its rows are Android
// views (one per record, in the key's order, within the active filter) holding a view of each of
// its controls; a tap on a row runs selectionLigne with the row's record current.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepeteeFichierEnMemoire extends WDChamp
{
	private String m_sFichier;
	private String m_sCle;
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private List<String[]> m_lignes = new ArrayList<>();
	private final List<Map<WDAttributZR, String>> m_valeurs = new ArrayList<>();
	private int m_nLigneEnCours = -1;
	private boolean m_bEcouteSelection;
	private boolean m_bEcouteAffichage;

	public void initialiserSousObjets()
	{
	}

	protected void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZone(this);
		m_attributs.add(attribut);
	}

	protected void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
	}

	/** Gives an attribute to each control bound to a field that has none yet. */
	protected void creerAttributAuto()
	{
		for (WDChamp champ : m_champs.values())
		{
			boolean associe = champ.getRubriqueLiee() == null;
			for (WDAttributZR attribut : m_attributs)
			{
				associe |= attribut.getChampAssocie() == champ;
			}
			if (!associe)
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setLiaisonFichier(champ.getFichierLie(), champ.getRubriqueLiee());
				attribut.setChampAssocie(champ);
				ajouterAttributZR(attribut);
			}
		}
	}

	public void setSourceRemplissage(String fichier, String cle, String rubriques, boolean bMemoire, String condition, boolean bOption)
	{
		m_sFichier = fichier;
		m_sCle = cle;
	}

	public void affichageLigne()
	{
	}

	public void selectionLigne()
	{
	}

	protected void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	protected void activerEcouteurAffichageLigne()
	{
		m_bEcouteAffichage = true;
	}

	public WDObjet getOccurrence()
	{
		return new WDEntier(m_lignes.size());
	}

	/** Selects row n (from 1): its record becomes current. */
	public void setValeur(WDObjet ligne)
	{
		WDFichierHF.get(m_sFichier).lire(m_lignes.get(ligne.getInt() - 1));
		ViewGroup vue = (ViewGroup) getVue();
		for (int i = 0; i < vue.getChildCount(); i++)
		{
			vue.getChildAt(i).setSelected(i == ligne.getInt() - 1);
		}
	}

	void setValeurAttribut(WDAttributZR attribut, String valeur)
	{
		m_valeurs.get(m_nLigneEnCours).put(attribut, valeur);
	}

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		return vue;
	}

	/** Fills the rows again from the file; affichageLigne runs for each with its record current. */
	public void remplir()
	{
		WDFichierHF fichier = WDFichierHF.get(m_sFichier);
		m_lignes = fichier.getEnregistrements(m_sCle);
		m_valeurs.clear();
		ViewGroup vue = (ViewGroup) getVue();
		vue.removeAllViews();
		for (int i = 0; i < m_lignes.size(); i++)
		{
			fichier.lire(m_lignes.get(i));
			Map<WDAttributZR, String> valeurs = new HashMap<>();
			for (WDAttributZR attribut : m_attributs)
			{
				valeurs.put(attribut, attribut.getRubriqueLiee() != null ? fichier.getRubriqueSansCasseNiAccent(attribut.getRubriqueLiee()).getString() : "");
			}
			m_valeurs.add(valeurs);
			m_nLigneEnCours = i;
			if (m_bEcouteAffichage)
			{
				affichageLigne();
			}
			m_nLigneEnCours = -1;
			vue.addView(creerLigne(vue.getContext(), i));
		}
	}

	private View creerLigne(Context contexte, int ligne)
	{
		LinearLayout vue = new LinearLayout(contexte);
		for (Map.Entry<String, WDChamp> champ : m_champs.entrySet())
		{
			View vueChamp = champ.getValue().creerVue(contexte);
			vueChamp.setTag(champ.getKey());
			for (WDAttributZR attribut : m_attributs)
			{
				if (attribut.getChampAssocie() == champ.getValue())
				{
					champ.getValue().afficher(vueChamp, m_valeurs.get(ligne).get(attribut));
				}
			}
			vue.addView(vueChamp);
		}
		vue.setOnClickListener(v -> m_fenetre.executer(() -> {
			setValeur(new WDEntier(ligne + 1));
			if (m_bEcouteSelection)
			{
				selectionLigne();
			}
		}));
		return vue;
	}
}
