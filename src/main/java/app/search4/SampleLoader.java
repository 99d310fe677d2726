package app.search4;

import java.util.HashMap;
import java.util.Map;

import app.PageWriter.RawSample;

/**
 * The samples kept under each key, in a primary and a secondary set. Where they come from is
 * not in this project; callers put them in.
 */
public class SampleLoader {
	public static final Map<String, RawSample[]> PRIMARY = new HashMap<>();
	public static final Map<String, RawSample[]> SECONDARY = new HashMap<>();

	/** The primary samples for the key; none when none were put in. */
	public static RawSample[] loadPrimary(String key) {
		return PRIMARY.getOrDefault(key, new RawSample[0]);
	}

	/** The secondary samples for the key; none when none were put in. */
	public static RawSample[] loadSecondary(String key) {
		return SECONDARY.getOrDefault(key, new RawSample[0]);
	}
}
