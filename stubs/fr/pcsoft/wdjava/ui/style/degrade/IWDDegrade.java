// Stand-in for the wdjava runtime: a gradient. Gradients are a renderer's: taken, not drawn.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
