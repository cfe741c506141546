// Stand-in for the wdjava runtime: the data file functions, on the small engine of WDFichierHF.
// Passwords are taken and not checked.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDAPIHF
{
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDFichierHF.get(nom);
	}

	/** A key or field named alone: its name, found in the file it is used with. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/**
	 * Never returns false, whereas the wdjava runtime's hCreation reports a failure by returning
	 * false.
	 */
	public static WDObjet hCreation(WDFichierHF fichier, WDObjet motDePasse)
	{
		fichier.creer();
		return new WDBooleen(true);
	}

	public static WDObjet hCreationSiInexistant(WDFichierHF fichier, WDObjet motDePasse)
	{
		if (!fichier.existe())
		{
			fichier.creer();
		}
		return new WDBooleen(true);
	}

	public static void hPasse(WDObjet fichiers, String motDePasse)
	{
	}

	/** Only "*", every file, is closed by the project's code. */
	public static WDObjet hFerme(WDObjet fichiers)
	{
		if (!fichiers.getString().equals("*"))
		{
			throw new UnsupportedOperationException("hFerme " + fichiers);
		}
		WDFichierHF.fermerTout();
		return new WDBooleen(true);
	}

	public static WDObjet hAjoute(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.ajouter());
	}

	public static WDObjet hModifie(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.modifier());
	}

	public static WDObjet hSupprime(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.supprimer());
	}

	public static WDObjet herreurDoublon()
	{
		return new WDBooleen(WDFichierHF.isErreurDoublon());
	}

	public static WDObjet hLitPremier(WDFichierHF fichier, WDObjet cle)
	{
		fichier.litPremier(cle.getString());
		return new WDBooleen(!fichier.isEnDehors());
	}

	public static WDObjet hLitSuivant(WDFichierHF fichier, WDObjet cle)
	{
		fichier.litSuivant(cle.getString());
		return new WDBooleen(!fichier.isEnDehors());
	}

	public static WDObjet hLitRecherche(WDFichierHF fichier, WDObjet cle, WDObjet valeur)
	{
		fichier.litRecherche(cle.getString(), valeur);
		return hTrouve(fichier);
	}

	/** The option asks for the exact value, which every search here does. */
	public static WDObjet hLitRecherche(WDFichierHF fichier, WDObjet cle, WDObjet valeur, long nOption)
	{
		return hLitRecherche(fichier, cle, valeur);
	}

	public static WDObjet hConstruitValCle(WDFichierHF fichier, WDObjet cle, String[] valeurs)
	{
		return new WDChaineU(String.join(WDFichierHF.SEPARATEUR_CLE, valeurs));
	}

	public static WDObjet hTrouve(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.isTrouve());
	}

	public static WDObjet hEnDehors(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.isEnDehors());
	}

	public static WDObjet hNbEnr(WDFichierHF fichier)
	{
		return new WDEntier(fichier.getNbEnr());
	}

	public static WDObjet hFiltre(WDFichierHF fichier, WDObjet cle, WDObjet valeur)
	{
		return new WDChaineU(fichier.filtrer(cle.getString(), valeur));
	}

	public static WDObjet hDesactiveFiltre(WDFichierHF fichier)
	{
		fichier.desactiverFiltre();
		return new WDBooleen(true);
	}
}
