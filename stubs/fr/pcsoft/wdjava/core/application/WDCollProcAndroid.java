// Stand-in for the wdjava runtime: a collection of global procedures; each call is bracketed by
// initExecProcGlobale and finExecProcGlobale.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class WDCollProcAndroid
{
	private static final Deque<String> ms_pileProcedures = new ArrayDeque<>();

	protected static void initExecProcGlobale(String nom)
	{
		ms_pileProcedures.push(nom);
	}

	protected static void finExecProcGlobale()
	{
		ms_pileProcedures.pop();
	}
}
