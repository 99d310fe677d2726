package app.curve8;

import app.curve.Item;
import java.util.HashMap;
import java.util.Map;

public class Source {
    /** The items registered under a number, as a FILLED entry's value names them. */
    private static final Map<Integer, Item> ITEMS = new HashMap<>();

    public static void register(int id, Item item) {
        ITEMS.put(id, item);
    }

    public static Item itemOf(Integer id) {
        return ITEMS.get(id);
    }
}
