// Stand-in for the wdjava runtime: what the launcher activity runs, init then run.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
