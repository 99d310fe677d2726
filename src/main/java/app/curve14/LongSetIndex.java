/*
 * Declares a store keyed by Feature8 that keeps, per key, an optional record list and a set of
 * longs, also exposed as one replaceable map.
 */
package app.curve14;

import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.Map;

import javax.annotation.Nullable;

import app.curve3.Feature8;

import app.render7.RecordList;

public interface LongSetIndex {
    /**
     * May return null, so callers must check before using the result.
     */
    @Nullable
    RecordList<?> getValue(Feature8<?> feature);

    void putValue(Feature8<?> feature, RecordList<?> value);

    LongSet getLongs(Feature8<?> feature);

    void addLong(Feature8<?> feature, long blockIndex);

    Map<Feature8<?>, LongSet> getLongSetMap();

    void setLongSetMap(Map<Feature8<?>, LongSet> longSetMap);
}
