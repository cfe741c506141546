// Stand-in for the wdjava runtime: dates and times. A date-time is held as text AAAAMMJJHHMMSSCCC.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WDAPIDate
{
	private static final String FORMAT = "yyyyMMddHHmmssSSS";

	public static WDObjet dateHeureSys()
	{
		return new WDChaineU(new SimpleDateFormat(FORMAT, Locale.ROOT).format(new Date()));
	}

	/** The mask's AAAA, MM, JJ, HH, mm and SS stand for year, month, day, hours, minutes, seconds. */
	public static WDObjet dateVersChaine(WDObjet dateHeure, String masque)
	{
		try
		{
			Date date = new SimpleDateFormat(FORMAT, Locale.ROOT).parse(dateHeure.getString());
			return new WDChaineU(new SimpleDateFormat(masque.replace("AAAA", "yyyy").replace("JJ", "dd").replace("SS", "ss"), Locale.ROOT).format(date));
		}
		catch (ParseException e)
		{
			throw new IllegalArgumentException("date-heure invalide : " + dateHeure, e);
		}
	}
}
