/*
 * An iterator that can be restarted over a supplied list.
 */
package app.curve14;

import java.util.Iterator;
import java.util.List;

public interface ResettableIterator<E> extends Iterator<E> {
    void reset(List<E> list);
}
