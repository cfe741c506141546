// Stand-in for the wdjava runtime: makes gradients, which are a renderer's: taken, not drawn.
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegradeFactory
{
	public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] arrets)
	{
		return new IWDDegrade()
		{
		};
	}
}
