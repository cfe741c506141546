// Stand-in for the wdjava runtime: a one-dimension array of strings, indexed from 1.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDTableauSimple extends WDObjet
{
	private final WDObjet[] m_tabElements;

	/** The project's code only makes arrays of one dimension whose elements are strings (type 16). */
	public WDTableauSimple(int nbDimensions, int[] tabTailles, int nOption, int nTypeElement)
	{
		m_tabElements = new WDObjet[tabTailles[0]];
		for (int i = 0; i < m_tabElements.length; i++)
		{
			m_tabElements[i] = new WDChaineU();
		}
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_tabElements[indice - 1];
	}

	@Override
	public String getString()
	{
		throw new UnsupportedOperationException("un tableau n'a pas de valeur de texte");
	}

	@Override
	public void setValeur(String valeur)
	{
		throw new UnsupportedOperationException("un tableau ne prend pas de texte");
	}
}
