/*
 * A per-tick callback given a node, its collection and the tick count.
 */
package app2;

import entities.EntityCollection;

@FunctionalInterface
public interface TickAction<T>
{
    void run(T node, EntityCollection<T> collection, long tickCount);
}
