package app.curve22;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * A set kept sorted in an array by the elements' natural order; first is the smallest.
 */
public class Polyline<T> extends AbstractSet<T> {
    private final List<T> elements;
    private final Comparator<T> order;

    @SuppressWarnings("unchecked")
    private Polyline(int capacity) {
        this.elements = new ArrayList<>(capacity);
        this.order = (Comparator<T>) Comparator.naturalOrder();
    }

    public static <T> Polyline<T> withCapacity(int capacity) {
        return new Polyline<>(capacity);
    }

    private int indexOf(T element) {
        return Collections.binarySearch(this.elements, element, this.order);
    }

    @Override
    public boolean add(T element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            return false;
        }
        this.elements.add(-index - 1, element);
        return true;
    }

    /** The element equal to the given one; the given one is added first when there is none. */
    public T find(T element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            return this.elements.get(index);
        }
        this.elements.add(-index - 1, element);
        return element;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object element) {
        int index = this.indexOf((T) element);
        if (index < 0) {
            return false;
        }
        this.elements.remove(index);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean contains(Object element) {
        return this.indexOf((T) element) >= 0;
    }

    public T first() {
        return this.elements.get(0);
    }

    public T getFirst() {
        return this.first();
    }

    @Override
    public Iterator<T> iterator() {
        return this.elements.iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
