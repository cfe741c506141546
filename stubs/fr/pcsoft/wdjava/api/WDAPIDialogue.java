// Stand-in for the wdjava runtime: dialogs, shown as Android dialogs titled by titreSuivant. A
// modal answer cannot be awaited on the main thread: ouiNon shows its question and returns the
// answer given beforehand, through repondreOuiNon, by whoever drives the app.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayDeque;
import java.util.Deque;

public class WDAPIDialogue
{
	private static final Deque<Boolean> ms_reponses = new ArrayDeque<>();

	/** The stand-in's own call: the answer of the next ouiNon, yes (1) or no (0). */
	public static void repondreOuiNon(boolean bOui)
	{
		ms_reponses.add(bOui);
	}

	private static AlertDialog.Builder dialogue(String message)
	{
		return new AlertDialog.Builder(WDFenetre.getActiviteEnCours()).setTitle(WDAPIFenetre.prendreTitreSuivant()).setMessage(message);
	}

	public static void info(String message)
	{
		dialogue(message).setPositiveButton(android.R.string.ok, null).show();
	}

	public static void erreur(String message)
	{
		dialogue(message).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.ok, null).show();
	}

	/** 1 for yes, 0 for no. */
	public static WDObjet ouiNon(WDObjet boutonDefaut, String[] question)
	{
		dialogue(String.join("\n", question)).setPositiveButton(android.R.string.yes, null).setNegativeButton(android.R.string.no, null).show();
		Boolean oui = ms_reponses.poll();
		if (oui == null)
		{
			throw new IllegalStateException("aucune réponse donnée à ouiNon");
		}
		return new WDEntier(oui ? 1 : 0);
	}

	public static WDObjet ouiNon(String question)
	{
		return ouiNon(new WDEntier(1), new String[] { question });
	}
}
