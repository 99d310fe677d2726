package app.render4;

import app.curve.Item;

public class Canvas {
    public static void draw(Item item) {
    }
}
