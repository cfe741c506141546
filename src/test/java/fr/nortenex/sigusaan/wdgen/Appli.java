package fr.nortenex.sigusaan.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays the host's part for the tests: starts the app, opens windows, writes files. */
final class Appli
{
	private Appli()
	{
	}

	/** Starts the launcher activity as Android does; gives the activity that it started. */
	static Activity demarrer()
	{
		Activity lanceur = Robolectric.buildActivity(WDActiviteLanceur.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return lancer(shadowOf(lanceur).getNextStartedActivity());
	}

	/** Creates the activity that an intent starts, as Android does. */
	static Activity lancer(Intent intent)
	{
		try
		{
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	/** Opens a window the way the app's windows do, from the activity the person sees. */
	static Activity ouvrir(Activity depuis, WDFenetre fenetre, WDObjet... parametres)
	{
		WDAPIFenetre.ouvreFille(fenetre, parametres);
		return lancer(shadowOf(depuis).getNextStartedActivity());
	}

	/** The view of a window's control, found by the control's name. */
	static View vue(Activity activite, String nom)
	{
		return activite.getWindow().getDecorView().findViewWithTag(nom);
	}

	static String texte(Activity activite, String nom)
	{
		return ((TextView) vue(activite, nom)).getText().toString();
	}

	/** The title and message of the last dialog shown. */
	static String dialogue()
	{
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialogue).getTitle() + " | " + shadowOf(dialogue).getMessage();
	}

	static String message(int numero)
	{
		return GWDCPCOL_ProceduresGlobales.fWD_gsLitTraMes(new WDEntier(numero)).getString();
	}

	static void ecrire(String chemin, String texte) throws Exception
	{
		Files.write(new File(chemin).toPath(), texte.getBytes(StandardCharsets.UTF_8));
	}

	static String lire(String chemin) throws Exception
	{
		return new String(Files.readAllBytes(new File(chemin).toPath()), StandardCharsets.UTF_8);
	}

	static int nbEnr(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}

	/** The records of a file, fields separated by "/", in the key's order. */
	static List<String> enregistrements(String fichier, String cle)
	{
		List<String> liste = new ArrayList<>();
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		for (String[] enregistrement : f.getEnregistrements(cle))
		{
			liste.add(String.join("/", enregistrement));
		}
		return liste;
	}

	/** Sets the buffer's fields (name, value, ...) and adds the record. */
	static boolean ajouter(String fichier, Object... rubriquesValeurs)
	{
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
		{
			WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]).setValeur(String.valueOf(rubriquesValeurs[i + 1]));
		}
		return WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getBoolean();
	}
}
