package app.search5;

import sampling.DataParameter;

public class EntityData {
    public static void define(DataParameter dataParameter, boolean flag) {}

    public static boolean get(DataParameter dataParameter) { return false; }

    public static void set(DataParameter dataParameter, boolean flag) {}
}
