// Stand-in for the wdjava runtime: the file functions, on real files of the app's own folders.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WDAPIFichier
{
	private static final int EXTRAIT_NOM_ET_EXTENSION = 12;

	public static WDObjet fRepExe()
	{
		return new WDChaineU(WDProjet.getContexte().getFilesDir().getPath());
	}

	public static WDObjet fRepDonnees()
	{
		return new WDChaineU(WDProjet.getContexte().getDir("donnees", 0).getPath());
	}

	/** Nothing changes the current folder: it stays fRepExe. */
	public static WDObjet fRepEnCours()
	{
		return fRepExe();
	}

	public static String fSep()
	{
		return File.separator;
	}

	public static WDObjet fRepertoireExiste(String chemin)
	{
		return new WDBooleen(new File(chemin).isDirectory());
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(new File(chemin).isFile());
	}

	public static WDObjet fRepCree(String chemin)
	{
		File rep = new File(chemin);
		return new WDBooleen(rep.mkdirs() || rep.isDirectory());
	}

	/** Writes the resource associated under that name into the folder. */
	public static WDObjet fExtraitRessource(String nom, String repertoire)
	{
		return new WDBooleen(extraireRessource(nom, new File(repertoire, nom)));
	}

	public static boolean extraireRessource(String nom, File destination)
	{
		Integer id = WDProjet.getInstance().getIdRessource(nom);
		if (id == null)
		{
			return false;
		}
		try (InputStream flux = WDProjet.getContexte().getResources().openRawResource(id))
		{
			Files.copy(flux, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/** The text of the file, or "" when it cannot be read. */
	public static WDObjet fChargeTexte(String chemin)
	{
		try
		{
			return new WDChaineU(new String(Files.readAllBytes(new File(chemin).toPath()), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			return new WDChaineU("");
		}
	}

	public static WDObjet fSauveTexte(String chemin, WDObjet contenu)
	{
		try
		{
			Files.write(new File(chemin).toPath(), contenu.getString().getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	public static WDObjet fCopieFichier(String source, String destination)
	{
		try
		{
			Files.copy(new File(source).toPath(), new File(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	public static WDObjet fSupprime(String chemin)
	{
		return new WDBooleen(new File(chemin).delete());
	}

	/** The full paths of the files of the folder that match the name's wildcards, one a line (CR+LF). */
	public static WDObjet fListeFichier(String masque)
	{
		File fichierMasque = new File(masque);
		String nom = fichierMasque.getName().equals("*.*") ? "*" : fichierMasque.getName();
		Pattern motif = Pattern.compile(("\\Q" + nom + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"), Pattern.CASE_INSENSITIVE);
		List<String> liste = new ArrayList<>();
		File[] fichiers = fichierMasque.getParentFile().listFiles();
		for (File fichier : fichiers != null ? fichiers : new File[0])
		{
			if (fichier.isFile() && motif.matcher(fichier.getName()).matches())
			{
				liste.add(fichier.getPath());
			}
		}
		return new WDChaineU(String.join("\r\n", liste));
	}

	/** Only the part the project asks for: name and extension (12). */
	public static WDObjet fExtraitChemin(String chemin, int nParties)
	{
		// This stub supports only the name-and-extension combination and throws for every other,
		// while the WinDev function also returns drive and folder parts.
		if (nParties != EXTRAIT_NOM_ET_EXTENSION)
		{
			throw new UnsupportedOperationException("fExtraitChemin " + nParties);
		}
		return new WDChaineU(new File(chemin).getName());
	}
}
