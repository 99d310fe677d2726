package app.curve7;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the properties that the states of an owner of type T (whose states are of type U)
 * are made of. A property name may be given only once.
 */
public class StateBuilder<T, U> {
    private final Map<String, PropertyDefinition<?>> properties = new LinkedHashMap<>();

    public StateBuilder<T, U> add(PropertyDefinition<?>... definitions) {
        for (PropertyDefinition<?> definition : definitions) {
            if (properties.containsKey(definition.getName())) {
                throw new IllegalArgumentException("Duplicate property " + definition.getName());
            }
            properties.put(definition.getName(), definition);
        }
        return this;
    }

    public StateBuilder<T, U> addAll(PropertyDefinition<?>... definitions) {
        return add(definitions);
    }

    public StateBuilder<T, U> addProperties(PropertyDefinition<?>... definitions) {
        return add(definitions);
    }

    public StateBuilder<T, U> addSlots(PropertyDefinition<?>... definitions) {
        return add(definitions);
    }

    public StateBuilder<T, U> define(PropertyDefinition<?>... definitions) {
        return add(definitions);
    }

    public StateBuilder<T, U> register(PropertyDefinition<?>... definitions) {
        return add(definitions);
    }
}
