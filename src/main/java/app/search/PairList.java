package app.search;

import java.util.AbstractList;

/** A read-only list view of two arrays, the first array's elements followed by the second's. */
public class PairList<T> extends AbstractList<T> {
    private final T[] first;
    private final T[] second;

    public PairList(T[] first, T[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public T get(int index) {
        return index < this.first.length ? this.first[index] : this.second[index - this.first.length];
    }

    @Override
    public int size() {
        return this.first.length + this.second.length;
    }
}
