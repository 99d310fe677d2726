/*
 * Declares a store that maps values and UUIDs to int ids, tests UUID membership, writes values or
 * UUIDs into a Netty ByteBuf, builds SplineTable lookups from a string, and lists its keys in
 * sorted order.
 */
package app7;

import io.netty.buffer.ByteBuf;

import java.util.SortedSet;
import java.util.UUID;

import app.SplineTable;

import app.search.Style2;

import app.curve14.LayoutConfig;

public interface PageStore<T> {
    int idOf(T value);

    int idOfUuid(UUID uuid);

    /**
     * The default body forwards to contains, so implementations need only override contains.
     */
    @Deprecated
    default boolean has(UUID uuid) {
        return contains(uuid);
    }

    boolean contains(UUID uuid);

    String describe();

    void encode(T t, ByteBuf byteBuf);

    void encodeUuid(UUID uuid, ByteBuf byteBuf);

    SplineTable indexOf(String str, LayoutConfig layoutConfig,
                              Style2 pageIndex);

    SplineTable indexOfScaled(String str, float f,
                             LayoutConfig layoutConfig, Style2 pageIndex);

    SortedSet<Integer> sortedKeys();
}
