// Stand-in for the wdjava runtime's data engine: a small engine that really stores the records of
// one data file, described by the project's analysis, in <file>.fic in fRepDonnees. The file is
// plain text: a first line "#<last automatic id>", then one record a line, its fields in the
// analysis's order separated by tabs (\\, \t, \r and \n escaped). Every change is written at once.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDFichierHF
{
	/** Separates the parts of a composite key value built by hConstruitValCle. */
	public static final String SEPARATEUR_CLE = "\u0001";

	private static Map<String, Description> ms_analyse;
	private static final Map<String, WDFichierHF> ms_ouverts = new HashMap<>();
	private static boolean ms_bErreurDoublon;

	/** A data file of the analysis: its fields, their types, and its keys. */
	private static class Description
	{
		final String nom;
		final List<String> rubriques = new ArrayList<>();
		final List<String> types = new ArrayList<>();
		final Map<String, int[]> cles = new LinkedHashMap<>();
		final List<String> clesUniques = new ArrayList<>();

		Description(String nom)
		{
			this.nom = nom;
		}
	}

	private final Description m_description;
	private final File m_fichier;
	private final Map<String, WDObjet> m_tampon = new LinkedHashMap<>();
	private final List<String[]> m_enregistrements = new ArrayList<>();
	private long m_nDernierId;
	private String[] m_courant;
	private boolean m_bEnDehors = true;
	private boolean m_bTrouve;
	private List<String[]> m_parcours;
	private int m_nPosition;
	private int[] m_filtreCle;
	private String[] m_filtreValeur;

	private WDFichierHF(Description description, File fichier)
	{
		m_description = description;
		m_fichier = fichier;
		for (int i = 0; i < description.rubriques.size(); i++)
		{
			m_tampon.put(description.rubriques.get(i), isEntier(i) ? new WDEntier() : new WDChaineU());
		}
	}

	/** Lower case, without accents: names are found whatever their case and accents. */
	private static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	/** The open data file of that name, opened (and made when missing) at its first use. */
	public static WDFichierHF get(String nom)
	{
		Description description = getAnalyse().get(normaliser(nom));
		if (description == null)
		{
			throw new IllegalArgumentException("fichier de données inconnu : " + nom);
		}
		File fichier = new File(WDAPIFichier.fRepDonnees().getString(), description.nom + ".fic");
		WDFichierHF ouvert = ms_ouverts.get(fichier.getPath());
		if (ouvert == null)
		{
			ouvert = new WDFichierHF(description, fichier);
			if (fichier.exists())
			{
				ouvert.charger();
			}
			else if (WDProjet.getInstance().isCreationAutomatiqueFichierDonnees())
			{
				ouvert.sauver();
			}
			ms_ouverts.put(fichier.getPath(), ouvert);
		}
		return ouvert;
	}

	/** Reads the analysis, a raw resource named after it: "fichier", "rubrique" and "cle" lines. */
	private static synchronized Map<String, Description> getAnalyse()
	{
		if (ms_analyse == null)
		{
			Map<String, Description> analyse = new HashMap<>();
			android.content.Context contexte = WDProjet.getContexte();
			int id = contexte.getResources().getIdentifier(WDProjet.getInstance().getNomAnalyse(), "raw", contexte.getPackageName());
			try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(contexte.getResources().openRawResource(id), StandardCharsets.UTF_8)))
			{
				Description description = null;
				for (String ligne = lecteur.readLine(); ligne != null; ligne = lecteur.readLine())
				{
					String[] mots = ligne.trim().split("\\s+");
					switch (mots[0])
					{
						case "fichier":
							description = new Description(mots[1]);
							analyse.put(normaliser(mots[1]), description);
							break;
						case "rubrique":
							description.rubriques.add(mots[1]);
							description.types.add(mots[2]);
							break;
						case "cle":
							boolean unique = mots[2].equals("unique");
							int[] composantes = new int[mots.length - (unique ? 3 : 2)];
							for (int i = 0; i < composantes.length; i++)
							{
								composantes[i] = description.rubriques.indexOf(mots[mots.length - composantes.length + i]);
							}
							description.cles.put(normaliser(mots[1]), composantes);
							if (unique)
							{
								description.clesUniques.add(normaliser(mots[1]));
							}
							break;
						default:
							// a comment or a blank line
					}
				}
			}
			catch (IOException e)
			{
				throw new IllegalStateException("analyse illisible", e);
			}
			ms_analyse = analyse;
		}
		return ms_analyse;
	}

	/** hFerme("*"): every file is already complete on disk; the next use reads it again. */
	public static void fermerTout()
	{
		ms_ouverts.clear();
	}

	public static boolean isErreurDoublon()
	{
		return ms_bErreurDoublon;
	}

	private boolean isEntier(int rubrique)
	{
		return !m_description.types.get(rubrique).equals("texte");
	}

	private int[] getCle(String nom)
	{
		int[] cle = m_description.cles.get(normaliser(nom));
		if (cle == null)
		{
			throw new IllegalArgumentException("clé inconnue dans " + m_description.nom + " : " + nom);
		}
		return cle;
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		for (Map.Entry<String, WDObjet> entree : m_tampon.entrySet())
		{
			if (normaliser(entree.getKey()).equals(normaliser(nom)))
			{
				return entree.getValue();
			}
		}
		throw new IllegalArgumentException("rubrique inconnue dans " + m_description.nom + " : " + nom);
	}

	private int comparer(String[] a, String[] b, int[] cle)
	{
		for (int rubrique : cle)
		{
			int resultat = isEntier(rubrique) ? Long.compare(entier(a[rubrique]), entier(b[rubrique])) : a[rubrique].compareTo(b[rubrique]);
			if (resultat != 0)
			{
				return resultat;
			}
		}
		return 0;
	}

	private static long entier(String valeur)
	{
		WDEntier entier = new WDEntier();
		entier.setValeur(valeur);
		return (long) entier.getDouble();
	}

	private boolean egal(String[] enregistrement, int[] cle, String[] valeurs)
	{
		String[] modele = enregistrement.clone();
		for (int i = 0; i < cle.length; i++)
		{
			modele[cle[i]] = i < valeurs.length ? valeurs[i] : "";
		}
		return comparer(enregistrement, modele, cle) == 0;
	}

	private List<String[]> trier(int[] cle)
	{
		List<String[]> liste = new ArrayList<>();
		for (String[] enregistrement : m_enregistrements)
		{
			if (m_filtreCle == null || egal(enregistrement, m_filtreCle, m_filtreValeur))
			{
				liste.add(enregistrement);
			}
		}
		liste.sort((a, b) -> comparer(a, b, cle));
		return liste;
	}

	/** The records in the key's order, within the active filter. */
	public List<String[]> getEnregistrements(String cle)
	{
		return trier(getCle(cle));
	}

	/** Makes the record current and copies it into the record buffer. */
	public void lire(String[] enregistrement)
	{
		m_courant = enregistrement;
		m_bEnDehors = false;
		int i = 0;
		for (WDObjet rubrique : m_tampon.values())
		{
			rubrique.setValeur(enregistrement[i++]);
		}
	}

	private void sortir()
	{
		m_courant = null;
		m_bEnDehors = true;
		for (WDObjet rubrique : m_tampon.values())
		{
			rubrique.setValeur("");
		}
	}

	/**
	 * The browse walks the records as they stood at hLitPremier, in the key's order: a record
	 * modified meanwhile is not met again, and a deleted one is passed over.
	 */
	public void litPremier(String cle)
	{
		m_parcours = getEnregistrements(cle);
		m_nPosition = -1;
		litSuivant(cle);
	}

	public void litSuivant(String cle)
	{
		if (m_parcours == null)
		{
			litPremier(cle);
			return;
		}
		while (++m_nPosition < m_parcours.size())
		{
			if (m_enregistrements.contains(m_parcours.get(m_nPosition)))
			{
				lire(m_parcours.get(m_nPosition));
				return;
			}
		}
		m_parcours = null;
		sortir();
	}

	/** Finds the first record whose key equals the value, whatever the filter. */
	public void litRecherche(String cle, WDObjet valeur)
	{
		int[] composantes = getCle(cle);
		String[] valeurs = valeur.getString().split(SEPARATEUR_CLE, -1);
		for (String[] enregistrement : m_enregistrements)
		{
			if (egal(enregistrement, composantes, valeurs))
			{
				m_bTrouve = true;
				lire(enregistrement);
				return;
			}
		}
		m_bTrouve = false;
		sortir();
	}

	public boolean isTrouve()
	{
		return m_bTrouve;
	}

	public boolean isEnDehors()
	{
		return m_bEnDehors;
	}

	private String[] lireTampon()
	{
		String[] enregistrement = new String[m_tampon.size()];
		int i = 0;
		for (WDObjet rubrique : m_tampon.values())
		{
			enregistrement[i++] = rubrique.getString();
		}
		return enregistrement;
	}

	/**
	 * Adds the buffer as a new record, with the next automatic id, which the buffer then holds.
	 * A record whose unique key is already taken is refused, and herreurDoublon tells it.
	 */
	public boolean ajouter()
	{
		String[] nouveau = lireTampon();
		int auto = m_description.types.indexOf("id");
		for (String nomCle : m_description.clesUniques)
		{
			int[] cle = m_description.cles.get(nomCle);
			for (String[] enregistrement : m_enregistrements)
			{
				if (!(cle.length == 1 && cle[0] == auto) && comparer(enregistrement, nouveau, cle) == 0)
				{
					ms_bErreurDoublon = true;
					return false;
				}
			}
		}
		ms_bErreurDoublon = false;
		if (auto >= 0)
		{
			nouveau[auto] = Long.toString(++m_nDernierId);
		}
		m_enregistrements.add(nouveau);
		lire(nouveau);
		sauver();
		return true;
	}

	/** Writes the buffer into the current record. */
	public boolean modifier()
	{
		if (m_courant == null)
		{
			return false;
		}
		System.arraycopy(lireTampon(), 0, m_courant, 0, m_courant.length);
		sauver();
		return true;
	}

	public boolean supprimer()
	{
		if (m_courant == null)
		{
			return false;
		}
		m_enregistrements.remove(m_courant);
		m_courant = null;
		sauver();
		return true;
	}

	public int getNbEnr()
	{
		return m_enregistrements.size();
	}

	/** Empties the file, or makes it. */
	public void creer()
	{
		m_enregistrements.clear();
		m_nDernierId = 0;
		m_parcours = null;
		m_filtreCle = null;
		sortir();
		sauver();
	}

	public boolean existe()
	{
		return m_fichier.exists();
	}

	/** Browses then only the records whose key equals the value; gives the key to browse with. */
	public String filtrer(String cle, WDObjet valeur)
	{
		m_filtreCle = getCle(cle);
		m_filtreValeur = valeur.getString().split(SEPARATEUR_CLE, -1);
		return cle;
	}

	public void desactiverFiltre()
	{
		m_filtreCle = null;
	}

	private void charger()
	{
		try
		{
			List<String> lignes = Files.readAllLines(m_fichier.toPath(), StandardCharsets.UTF_8);
			m_nDernierId = lignes.isEmpty() ? 0 : Long.parseLong(lignes.get(0).substring(1));
			for (String ligne : lignes.subList(Math.min(1, lignes.size()), lignes.size()))
			{
				String[] valeurs = Arrays.copyOf(ligne.split("\t", -1), m_tampon.size());
				for (int i = 0; i < valeurs.length; i++)
				{
					valeurs[i] = valeurs[i] == null ? "" : deproteger(valeurs[i]);
				}
				m_enregistrements.add(valeurs);
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException("fichier de données illisible : " + m_fichier, e);
		}
	}

	private static String deproteger(String valeur)
	{
		StringBuilder texte = new StringBuilder();
		for (int i = 0; i < valeur.length(); i++)
		{
			char c = valeur.charAt(i);
			if (c == '\\' && i + 1 < valeur.length())
			{
				c = valeur.charAt(++i);
				c = c == 't' ? '\t' : c == 'r' ? '\r' : c == 'n' ? '\n' : c;
			}
			texte.append(c);
		}
		return texte.toString();
	}

	private void sauver()
	{
		StringBuilder texte = new StringBuilder("#").append(m_nDernierId).append('\n');
		for (String[] enregistrement : m_enregistrements)
		{
			for (int i = 0; i < enregistrement.length; i++)
			{
				texte.append(i > 0 ? "\t" : "").append(enregistrement[i].replace("\\", "\\\\").replace("\t", "\\t").replace("\r", "\\r").replace("\n", "\\n"));
			}
			texte.append('\n');
		}
		try
		{
			Files.write(m_fichier.toPath(), texte.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new IllegalStateException("fichier de données non écrit : " + m_fichier, e);
		}
	}
}
