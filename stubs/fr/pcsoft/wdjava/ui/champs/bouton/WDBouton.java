// Stand-in for the wdjava runtime: a button, an Android Button; a click runs clicSurBoutonGauche in
// its window once the click listener is on.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private boolean m_bEcouteClic;

	public void clicSurBoutonGauche()
	{
	}

	protected void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	@Override
	public View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setOnClickListener(vue -> {
			if (m_bEcouteClic)
			{
				m_fenetre.executer(this::clicSurBoutonGauche);
			}
		});
		return bouton;
	}
}
