// Stand-in for the wdjava runtime: an image control, an Android ImageView that holds its image's
// path (as its content description); drawing the image is a renderer's.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return new ImageView(contexte);
	}

	@Override
	public void afficher(View vue, String chemin)
	{
		vue.setContentDescription(chemin);
	}
}
