// Stand-in for the wdjava runtime: control frames are a renderer's, taken and not drawn, so none is
// made.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(Object... parametres)
	{
		return null;
	}
}
