// Stand-in for the wdjava runtime: a boolean, "1" or "0" as text.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		m_bValeur = valeur;
	}

	@Override
	protected boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return m_bValeur ? "1" : "0";
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public double getDouble()
	{
		return m_bValeur ? 1 : 0;
	}

	@Override
	public void setValeur(String valeur)
	{
		m_bValeur = valeur.trim().equalsIgnoreCase("true") || new WDChaineU(valeur).getDouble() != 0;
	}
}
