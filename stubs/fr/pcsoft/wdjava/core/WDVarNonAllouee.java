// Stand-in for the wdjava runtime: the shared placeholder of a variable not allocated yet. It is
// shared, so neither reading nor writing it is allowed.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		throw new IllegalStateException("variable non allouée");
	}

	@Override
	public void setValeur(String valeur)
	{
		throw new IllegalStateException("variable non allouée");
	}
}
