package app.search.sorted;

import app.curve5.AbstractListWidget;
import app.search.RangeSearch;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a list widget: every entry put in is linked to the widget that owns the list
 * (AbstractListWidget.attach).
 */
public class TrackedList<E extends RangeSearch<E>> extends AbstractList<E> {
    private final AbstractListWidget<E> owner;
    private final List<E> rows = new ArrayList<>();

    /** A list owned by the widget, holding the given rows, or none when rows is null. */
    public TrackedList(AbstractListWidget<E> owner, List<E> rows) {
        this.owner = owner;
        if (rows != null) {
            this.addAll(rows);
        }
    }

    @Override
    public E get(int index) {
        return this.rows.get(index);
    }

    @Override
    public int size() {
        return this.rows.size();
    }

    @Override
    public E set(int index, E entry) {
        E previous = this.rows.set(index, entry);
        AbstractListWidget.attach(this.owner, entry);
        return previous;
    }

    @Override
    public void add(int index, E entry) {
        this.rows.add(index, entry);
        AbstractListWidget.attach(this.owner, entry);
    }

    @Override
    public E remove(int index) {
        return this.rows.remove(index);
    }
}
