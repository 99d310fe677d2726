package app.aim;

import java.util.Map;

import app.curve7.PropertyDefinition;

/**
 * A state that holds one value for each of its properties.
 */
public class Property<T, U> {
    private final Map<PropertyDefinition<?>, Comparable<?>> values;

    public Property(Map<PropertyDefinition<?>, Comparable<?>> values) {
        this.values = values;
    }

    /** The value this state holds for the property. */
    @SuppressWarnings("unchecked")
    public <V extends Comparable<V>> V getValue(PropertyDefinition<V> property) {
        return (V) this.values.get(property);
    }

    public <V extends Comparable<V>> V readFrom(PropertyDefinition<V> property) {
        return this.getValue(property);
    }
}
