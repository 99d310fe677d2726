package app.render2;

import app.curve14.Key;
import app.curve17.Registry;
import app.curve7.ComponentRegistry;
import app2.SegmentSearchTask;
import java.util.Set;

public interface ItemFilter {
    default Set<Key<?>> getDependencies() {
        return null;
    }

    default void register(ComponentRegistry componentRegistry) {
    }

    default SegmentSearchTask resolve() {
        return null;
    }

    default boolean test(Registry contents) {
        return false;
    }

    default boolean test(Object context) {
        return false;
    }
}
