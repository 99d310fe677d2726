/*
 * Exposes a count, a size and a map of named long counters.
 */
package app6;

import it.unimi.dsi.fastutil.objects.Object2LongMap;

public interface CounterSource {
    long getCount();

    long getSize();

    Object2LongMap<String> getCounters();
}
