// Stand-in for the wdjava runtime: the activity of a window. Started on its own (as from a
// shortcut), it first initialises the project, once.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	private WDFenetre m_fenetre;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.initialiserSiBesoin(this);
		m_fenetre = getFenetre();
		m_fenetre.creer(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDProjet.setActiviteCourante(this);
	}

	@Override
	public void finish()
	{
		WDFenetre fenetre = m_fenetre;
		m_fenetre = null;
		if (fenetre == null)
		{
			super.finish();
			return;
		}
		fenetre.fermee(this, super::finish);
	}
}
