package app.render3;

import app.curve.Item;

public class Output {
    public static void log(Item item) {
    }
}
