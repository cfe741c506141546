// Stand-in for the wdjava runtime: the launcher activity. It shows the splash screen's texts, then
// runs the launcher's init and run (both named in the manifest's meta-data) and leaves.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDActiviteLanceur extends Activity
{
	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.setActiviteCourante(this);
		IWDSplashScreen splash = (IWDSplashScreen) WDProjet.instancier(this, "fr.pcsoft.wdjava.splash");
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		ImageView logo = new ImageView(this);
		logo.setImageResource(splash.getIdLogo());
		vue.addView(logo);
		for (int idTexte : new int[] { splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement() })
		{
			TextView texte = new TextView(this);
			texte.setText(idTexte);
			texte.setTextColor(0xFF000000 | splash.getCouleurLibelle());
			vue.addView(texte);
		}
		if (splash.isAvecAnimationChargement())
		{
			vue.addView(new ProgressBar(this));
		}
		setContentView(vue);
		new Handler(Looper.getMainLooper()).post(() -> {
			WDAbstractLanceur lanceur = WDProjet.getLanceur(this);
			lanceur.init();
			lanceur.run();
			finish();
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDProjet.setActiviteCourante(this);
	}
}
