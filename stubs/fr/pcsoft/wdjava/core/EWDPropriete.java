// Stand-in for the wdjava runtime: the properties a repeated zone attribute can drive.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_VALEUR
}
