/*
 * Answers the framework's splash-screen queries through IWDSplashScreen with fixed values:
 * generated resource ids for the title, version text, logo and loading message, a
 * loading-animation flag, a label colour, and a grey-white-grey gradient background. The
 * background image, its display mode and the plain background colour all return 0. Nothing is
 * computed or stored between calls.
 */
package fr.nortenex.sigusaan.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.nortenex.sigusaan.R;

public class WDSplashScreenGen implements IWDSplashScreen 
{

@Override
public int getIdImageFond() {
	return 0;
}

@Override
public int getModeAffichageImageFond() {
	return 0;
}





@Override
public int getIdNomApplication() {
	return R.string.splashscreen_title;
	
}

@Override
public int getIdInfoVersion() {
	
	return R.string.splashscreen_version;
}

@Override
public int getIdLogo() {
	return R.drawable.carteappli_192_3;
}

/**
 * Returns a constant, so the loading animation setting cannot change at runtime.
 */
@Override
public boolean isAvecAnimationChargement() {
	
	return true;
}

@Override
public int getIdMessageChargement() {
	
	return R.string.splashscreen_message;
}


@Override
public int getCouleurLibelle() {
	// Grey 0x656565
	return 6645093;
}


@Override
public int getCouleurFond() {
	return 0;
}


@Override
public IWDDegrade getFondDegrade() {
		// Grey (0xB4B4B4) to white and back, at 90 degrees, middle stop at 50
		return WDDegradeFactory.creerDegrade_GEN(
			new int[]{	11842740,
						16777215,
						11842740,
						},
			90,	new int[]{50}
		);
}

}
