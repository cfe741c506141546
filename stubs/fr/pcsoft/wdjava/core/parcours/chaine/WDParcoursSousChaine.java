// Stand-in for the wdjava runtime: FOR ALL STRING, the pieces of a string cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_tabMorceaux;
	private int m_nPosition;

	private WDParcoursSousChaine(WDObjet variable, String[] morceaux)
	{
		m_variable = variable != null ? variable : new WDChaineU();
		m_tabMorceaux = morceaux;
	}

	/** The string is cut at each occurrence of the whole separator; empty pieces are kept. */
	public static IWDParcours pourTout(WDObjet variable, Object position, Object compteur, WDObjet chaine, String separateur, int nOption)
	{
		return new WDParcoursSousChaine(variable, chaine.getString().split(java.util.regex.Pattern.quote(separateur), -1));
	}

	@Override
	public boolean testParcours()
	{
		if (m_nPosition >= m_tabMorceaux.length)
		{
			return false;
		}
		m_variable.setValeur(m_tabMorceaux[m_nPosition++]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_variable;
	}

	@Override
	public void finParcours()
	{
		m_nPosition = m_tabMorceaux.length;
	}
}
