package app.layout;

import java.util.Comparator;
import java.util.Iterator;

import app.curve4.SortedMergeIterator;

/**
 * Two sorted iterators walked as one sorted run; see SortedMergeIterator.
 */
public class MergingIterator<T> extends SortedMergeIterator<T> {
    public MergingIterator(Iterator<? extends T> first, Iterator<? extends T> second, Comparator<? super T> comparator) {
        super(first, second, comparator);
    }
}
