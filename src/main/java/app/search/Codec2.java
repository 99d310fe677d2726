package app.search;

import java.util.LinkedHashMap;
import java.util.Map;

public class Codec2 {
    /** The three tag tables: each tag name with the ids it holds, in the order the tags were added. */
    public static final Map<String, Integer[]> primary = new LinkedHashMap<>();

    public static final Map<String, Integer[]> secondary = new LinkedHashMap<>();

    public static final Map<String, Integer[]> tertiary = new LinkedHashMap<>();
}
