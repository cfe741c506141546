// Stand-in for the wdjava runtime: an attribute of a repeated zone. Each row holds its value, taken
// from the row's record when it is bound to a field, and shown in its associated control.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDZoneRepeteeFichierEnMemoire m_zone;
	private WDChamp m_champAssocie;

	void setZone(WDZoneRepeteeFichierEnMemoire zone)
	{
		m_zone = zone;
	}

	public void setChampAssocie(WDChamp champ)
	{
		m_champAssocie = champ;
	}

	WDChamp getChampAssocie()
	{
		return m_champAssocie;
	}

	/** Only the value is driven by the project's attributes. */
	public void setProprieteAssocie(EWDPropriete propriete)
	{
	}

	/** Sets the attribute's value in the row being displayed. */
	public void setValeur(WDObjet valeur)
	{
		m_zone.setValeurAttribut(this, valeur.getString());
	}
}
