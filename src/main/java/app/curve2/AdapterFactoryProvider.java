package app.curve2;

import app.curve17.Registry;
import app.render2.ItemFilter;
import java.util.function.Predicate;

public class AdapterFactoryProvider {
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
