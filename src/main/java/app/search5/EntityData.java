package app.search5;

import java.util.HashMap;
import java.util.Map;

import sampling.DataParameter;

/** The flag values held under data parameters: defined with a default, then read and set. */
public class EntityData {
    private static final Map<DataParameter, Boolean> VALUES = new HashMap<>();

    public static void define(DataParameter dataParameter, boolean flag) { VALUES.putIfAbsent(dataParameter, flag); }

    public static boolean get(DataParameter dataParameter) { return Boolean.TRUE.equals(VALUES.get(dataParameter)); }

    public static void set(DataParameter dataParameter, boolean flag) { VALUES.put(dataParameter, flag); }
}
