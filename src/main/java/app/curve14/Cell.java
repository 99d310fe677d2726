package app.curve14;

import app.curve7.PropertyDefinition;

/**
 * One value of a property, kept with the property it belongs to.
 */
public class Cell<T extends Comparable<T>> {
    private final PropertyDefinition<T> property;
    private final T value;
    private final Object owner;

    public Cell(PropertyDefinition<T> property, T value, Object owner) {
        this.property = property;
        this.value = value;
        this.owner = owner;
    }

    public T getValue() {
        return this.value;
    }
}
