package app.aim;

import app.curve.Item;
import java.util.HashMap;
import java.util.Map;

public class Callback {
    private static final Map<Integer, Item> items = new HashMap<>();

    /** The item an id stands for; one id always resolves to the same item. */
    public static Item byId(int id) {
        return items.computeIfAbsent(id, key -> {
            Item item = new Item();
            item.setId((short) (int) key);
            return item;
        });
    }
}
