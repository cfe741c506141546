// Stand-in for the wdjava runtime (no registry serves it): a value of WLanguage code, written from
// the calls of this project's code.
package fr.pcsoft.wdjava.core;

public abstract class WDObjet
{
	public abstract String getString();

	public abstract void setValeur(String valeur);

	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	public void setValeur(int valeur)
	{
		setValeur(String.valueOf(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(valeur ? "1" : "0");
	}

	/** Numbers and booleans compare as numbers; other values as text. */
	protected boolean isNumerique()
	{
		return false;
	}

	public double getDouble()
	{
		try
		{
			return Double.parseDouble(getString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public int getInt()
	{
		return (int) getDouble();
	}

	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	private static boolean isNombre(Object o)
	{
		return o instanceof Number || (o instanceof WDObjet && ((WDObjet) o).isNumerique());
	}

	private static double getDouble(Object o)
	{
		return o instanceof WDObjet ? ((WDObjet) o).getDouble() : ((Number) o).doubleValue();
	}

	private static String getString(Object o)
	{
		return o instanceof WDObjet ? ((WDObjet) o).getString() : String.valueOf(o);
	}

	/** Concatenation: a new value, the receiver is left as it was. */
	public WDObjet opPlus(Object o)
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineU(getString() + getString(o));
	}

	public boolean opEgal(Object o)
	{
		if (o instanceof Boolean)
		{
			return getBoolean() == (Boolean) o;
		}
		if (isNumerique() || isNombre(o))
		{
			return getDouble() == getDouble(o);
		}
		return getString().equals(getString(o));
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(o);
	}

	public boolean opSup(Object o)
	{
		return getDouble() > getDouble(o);
	}

	public boolean opInfEgal(Object o)
	{
		return getDouble() <= getDouble(o);
	}

	public void opInc()
	{
		setValeur(getInt() + 1);
	}

	public WDObjet get(int indice)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'est pas un tableau");
	}

	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
