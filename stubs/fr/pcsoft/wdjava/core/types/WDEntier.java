// Stand-in for the wdjava runtime: an integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
	private long m_nValeur;

	public WDEntier()
	{
	}

	public WDEntier(long valeur)
	{
		m_nValeur = valeur;
	}

	@Override
	protected boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return Long.toString(m_nValeur);
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	/** Text is converted as a number, its decimals dropped; text that is no number gives 0. */
	@Override
	public void setValeur(String valeur)
	{
		try
		{
			m_nValeur = (long) Double.parseDouble(valeur.trim());
		}
		catch (NumberFormatException e)
		{
			m_nValeur = 0;
		}
	}
}
