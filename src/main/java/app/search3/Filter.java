package app.search3;

import app.curve.Item;

public class Filter {
    public static void apply(Item item) {}

    /** The rewrite task for the ids the filter covers; the filter changes no item itself. */
    public static void accept() {}
}
