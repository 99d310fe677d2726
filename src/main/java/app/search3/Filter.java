package app.search3;

import app.curve.Item;

public class Filter {
    public static void apply(Item item) {}
}
