package app.curve14;

import app.curve12.DoubleArrayRangeSearch;
import app.curve7.Inventory;
import app.search5.Dispatcher;
import java.util.HashMap;
import java.util.Map;

public class InventoryContainer {
    private static final Map<Object, Dispatcher> forRows3Map = new HashMap<>();

    public static Dispatcher forRows3(int i, Inventory inventory, DoubleArrayRangeSearch doubleArrayRangeSearch) {
        return forRows3Map.get(i);
    }
}
