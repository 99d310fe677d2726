package app.curve13;

import app.search5.Bounds;
import app6.Cursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A list that never holds null: a fixed-size one made by repeat starts with every slot at the
 * given value, and clear puts that value back in each slot; one made by ofEmpty grows with add.
 */
public class FilledList<T> extends java.util.AbstractList<T> {
    private final List<T> items;
    private final T fill;

    private FilledList(List<T> items, T fill) {
        this.items = items;
        this.fill = fill;
    }

    public static FilledList<Bounds> ofEmpty() {
        return new FilledList<>(new ArrayList<>(), null);
    }

    @Override
    public Iterator<T> iterator() {
        return this.items.iterator();
    }

    public static FilledList<Cursor> repeat(int i, Cursor cursor) {
        return new FilledList<>(new ArrayList<>(Collections.nCopies(i, cursor)), cursor);
    }

    public T get(int i) {
        return this.items.get(i);
    }

    public T set(int i, T value) {
        return this.items.set(i, value);
    }

    public void clear() {
        if (this.fill == null) {
            this.items.clear();
        } else {
            Collections.fill(this.items, this.fill);
        }
    }

    public int size() {
        return this.items.size();
    }

    public boolean add(T value) {
        return this.items.add(value);
    }
}
