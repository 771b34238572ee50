/*
 * Defines the three run statuses, each holding captions keyed by language code, with the en_US
 * caption returned whenever the requested language has no entry.
 */
package renvivia.proxies;

import java.util.HashMap;
import java.util.Map;

public enum Status_Enum
{
	NotStarted(new String[][]{new String[]{"en_US", "NotStarted"}}), 
	Busy(new String[][]{new String[]{"en_US", "Busy"}}), 
	Done(new String[][]{new String[]{"en_US", "Done"}});

	private Map<String, String> captions = new HashMap<String, String>();

	private Status_Enum(String[][] captions)
	{
		for (String[] pair : captions)
			this.captions.put(pair[0], pair[1]);
	}

	/**
	 * A null or unlisted language code falls back to the en_US caption.
	 */
	public String getCaption(String languageCode)
	{
		if (captions.containsKey(languageCode))
			return captions.get(languageCode);
		return captions.get("en_US");
	}

	public String getCaption()
	{
		return captions.get("en_US");
	}
}
