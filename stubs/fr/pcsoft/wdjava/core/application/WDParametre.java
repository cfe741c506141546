// Stand-in for the wdjava runtime: the conversion of a procedure's parameter to its declared type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDParametre
{
	private static final int TYPE_ENTIER = 8;

	public static WDObjet traiterParametre(WDObjet parametre, int nPosition, boolean bLocal, int nType)
	{
		if (nType != TYPE_ENTIER)
		{
			throw new UnsupportedOperationException("type de paramètre " + nType);
		}
		return new WDEntier(parametre.getInt());
	}
}
