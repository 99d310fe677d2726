package app.render2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import app.curve4.ItemGroup;

/**
 * Shared tests on groups and entities.
 */
public class Predicates2 {
    /** The item groups that mixing can make; a mix recipe adds its result here. */
    public static final Set<ItemGroup> MIXABLE = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Whether the group is one that mixing can make. */
    public static boolean accepts(ItemGroup group) {
        return MIXABLE.contains(group);
    }
}
