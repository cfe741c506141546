// Stand-in for the wdjava runtime: zip archives, on java.util.zip.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WDAPIZip
{
	private static final int OK = 0;
	private static final int ERREUR = 1;
	private static final Map<String, ZipFile> ms_archives = new HashMap<>();

	/** Opens the archive under that name: 0 when it opens, an error code otherwise. */
	public static int zipOuvre(String nom, String chemin)
	{
		try
		{
			ms_archives.put(nom, new ZipFile(chemin));
			return OK;
		}
		catch (IOException e)
		{
			return ERREUR;
		}
	}

	/** Closes the archive opened under that name. */
	public static void zipFerme(String nom)
	{
		ZipFile archive = ms_archives.remove(nom);
		if (archive != null)
		{
			try
			{
				archive.close();
			}
			catch (IOException e)
			{
				// a file only read from: nothing is lost
			}
		}
	}

	/** Extracts every entry, with its path, into the folder: 0 when all are written. */
	public static int zipExtraitTout(String nom, WDObjet repertoire, int nOption)
	{
		ZipFile archive = ms_archives.get(nom);
		if (archive == null)
		{
			return ERREUR;
		}
		try
		{
			for (Enumeration<? extends ZipEntry> entrees = archive.entries(); entrees.hasMoreElements();)
			{
				ZipEntry entree = entrees.nextElement();
				File cible = new File(repertoire.getString(), entree.getName());
				if (entree.isDirectory())
				{
					cible.mkdirs();
					continue;
				}
				cible.getParentFile().mkdirs();
				try (InputStream flux = archive.getInputStream(entree))
				{
					Files.copy(flux, cible.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			return OK;
		}
		catch (IOException e)
		{
			return ERREUR;
		}
	}
}
