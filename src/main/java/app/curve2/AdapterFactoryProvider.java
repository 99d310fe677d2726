package app.curve2;

import app.curve17.Registry;
import app.render2.ItemFilter;
import app2.SegmentSearchTask;
import codec.JsonAdapter;
import java.util.function.Predicate;
import matching.Matcher2;

public class AdapterFactoryProvider {
    /** The Gson adapter that reads and writes each kind of Matcher2 by its type name; set where the kinds are registered. */
    public static Object adapter;

    /** The type that filters without one of their own report: it reads and writes them as Matcher2s. */
    public static final SegmentSearchTask DEFAULT = new SegmentSearchTask(new JsonAdapter<Matcher2>());
    public static final SegmentSearchTask INSTANCE = DEFAULT;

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
