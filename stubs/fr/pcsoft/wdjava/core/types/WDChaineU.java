// Stand-in for the wdjava runtime: a Unicode string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String m_sValeur = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String valeur)
	{
		m_sValeur = valeur;
	}

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	@Override
	public void setValeur(String valeur)
	{
		m_sValeur = valeur;
	}
}
