package app.curve15;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/** A pool of arrays of one component type, keeping at most a given number of released arrays for reuse. */
public class ArrayPool {
    private final Class<?> componentType;
    private final int capacity;
    private final Deque<Object> free = new ArrayDeque<>();

    public ArrayPool(Class<?> componentType, int capacity) {
        this.componentType = componentType;
        this.capacity = capacity;
    }

    /** A pooled array at least length long, or a new one of exactly that length when none fits. */
    public Object acquire(int length) {
        for (Iterator<Object> it = this.free.iterator(); it.hasNext();) {
            Object array = it.next();
            if (Array.getLength(array) >= length) {
                it.remove();
                return array;
            }
        }
        return Array.newInstance(this.componentType, length);
    }

    /** Gives the array back for reuse; it is dropped when the pool is already full. */
    public void release(Object array) {
        if (array != null && this.free.size() < this.capacity) {
            this.free.push(array);
        }
    }
}
