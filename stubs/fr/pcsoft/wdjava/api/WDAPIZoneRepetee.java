// Stand-in for the wdjava runtime: the repeated zone functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

public class WDAPIZoneRepetee
{
	/** Fills the zone again from its file. */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zone, WDObjet option)
	{
		zone.remplir();
	}
}
