package app.search.sorted;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import app.curve7.PropertyDefinition;

/** A block state's property values, read-only, with whether the state blocks the space it fills. */
public class StateProperties extends AbstractMap<PropertyDefinition<?>, Comparable<?>> {
    private final BlockState state;
    private final Map<PropertyDefinition<?>, Comparable<?>> values;

    public StateProperties(BlockState state, Map<PropertyDefinition<?>, Comparable<?>> values) {
        this.state = state;
        this.values = values;
    }

    /** Whether the state is solid, so that nothing passes through it. */
    public boolean isBlocking() {
        return this.state.isSolid();
    }

    @Override
    public Set<Map.Entry<PropertyDefinition<?>, Comparable<?>>> entrySet() {
        return this.values.entrySet();
    }
}
