// Stand-in for the wdjava runtime: a window's action bar, an Android TextView showing the window's
// title; its buttons and style are a renderer's.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
}
