package readers;

import app.curve.Item;
import java.util.ArrayList;
import java.util.List;

public class Readers {
    /** The items handed to readLow, oldest first. */
    public static final List<Item> low = new ArrayList<>();
    /** The items handed to readHigh, oldest first. */
    public static final List<Item> high = new ArrayList<>();

    public static void readLow(Item item) {
        low.add(item);
    }

    public static void readHigh(Item item) {
        high.add(item);
    }
}
