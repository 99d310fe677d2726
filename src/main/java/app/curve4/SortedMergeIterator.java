package app.curve4;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks two iterators that are each sorted by the comparator as one sorted run. Equal
 * elements are all kept, those of the first iterator first.
 */
public class SortedMergeIterator<T> implements Iterator<T> {
    private final Iterator<? extends T> first;
    private final Iterator<? extends T> second;
    private final Comparator<? super T> comparator;
    private T nextFirst;
    private T nextSecond;
    private boolean hasFirst;
    private boolean hasSecond;

    public SortedMergeIterator(Iterator<? extends T> first, Iterator<? extends T> second, Comparator<? super T> comparator) {
        this.first = first;
        this.second = second;
        this.comparator = comparator;
    }

    @Override
    public boolean hasNext() {
        if (!this.hasFirst && this.first.hasNext()) {
            this.nextFirst = this.first.next();
            this.hasFirst = true;
        }
        if (!this.hasSecond && this.second.hasNext()) {
            this.nextSecond = this.second.next();
            this.hasSecond = true;
        }
        return this.hasFirst || this.hasSecond;
    }

    @Override
    public T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.hasFirst && (!this.hasSecond || this.comparator.compare(this.nextFirst, this.nextSecond) <= 0)) {
            this.hasFirst = false;
            return this.nextFirst;
        }
        this.hasSecond = false;
        return this.nextSecond;
    }
}
