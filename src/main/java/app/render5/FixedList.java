package app.render5;

import java.util.AbstractList;

/** A fixed-size list view of an array: elements can be read and replaced, not added or removed. */
public class FixedList<T> extends AbstractList<T> {
    private final T[] data;

    public FixedList(T[] data) {
        this.data = data;
    }

    @Override
    public T get(int index) {
        return this.data[index];
    }

    @Override
    public T set(int index, T element) {
        T old = this.data[index];
        this.data[index] = element;
        return old;
    }

    @Override
    public int size() {
        return this.data.length;
    }
}
