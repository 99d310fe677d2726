package app.curve20;

import app.curve11.Item2;
import app.curve22.Input;
import app.render.EquipmentSlotType.Scorer3;
import java.util.HashMap;
import java.util.Map;

/** The scorer registered for each input of each item. */
public class Lookup {
    private static final Map<Item2, Map<Input, Scorer3>> SCORERS = new HashMap<>();

    public static void register(Item2 item, Input input, Scorer3 scorer) {
        SCORERS.computeIfAbsent(item, key -> new HashMap<>()).put(input, scorer);
    }

    /** The scorer for input on item, or null when none is registered. */
    public static Scorer3 find(Item2 item, Input input) {
        Map<Input, Scorer3> scorers = SCORERS.get(item);
        return scorers == null ? null : scorers.get(input);
    }
}
