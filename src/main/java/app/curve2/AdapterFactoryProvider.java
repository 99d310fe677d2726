package app.curve2;

import app.curve17.Registry;
import app.render2.ItemFilter;
import java.util.function.Predicate;

public class AdapterFactoryProvider {
    /** The Gson adapter that reads and writes each kind of Matcher2 by its type name; set where the kinds are registered. */
    public static Object adapter;

    public static Object createAdapter() {
        return adapter;
    }

    /** One test out of several: it passes a registry only when every filter passes it. */
    public static Predicate<Registry> combine(ItemFilter[] filters) {
        return registry -> {
            for (ItemFilter filter : filters) {
                if (!filter.test(registry)) {
                    return false;
                }
            }
            return true;
        };
    }
}
