// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * Builds and reads values of one data format T (such as a JSON tree).
 */
public interface DynamicOps<T> {
    T empty();

    T createString(String value);

    T createNumeric(Number value);

    T createList(Stream<T> values);

    /** A map from the entries, keys in order. */
    T createMap(Map<String, T> entries);

    DataResult<String> getStringValue(T input);

    DataResult<Number> getNumberValue(T input);

    DataResult<Stream<T>> getStream(T input);

    /** The entries of a map value, keys in order. */
    DataResult<Map<String, T>> getMapValues(T input);

    /** Whether maps are written with index keys instead of names. */
    default boolean compressMaps() {
        return false;
    }

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    default T createIntList(IntStream values) {
        return createList(values.mapToObj(this::createInt));
    }

    default T createLongList(LongStream values) {
        return createList(values.mapToObj(this::createNumeric));
    }

    /** The map with the key set to the value; an empty input counts as an empty map. */
    default DataResult<T> mergeToMap(T map, String key, T value) {
        DataResult<Map<String, T>> entries = map.equals(empty()) ? DataResult.success(new java.util.LinkedHashMap<>()) : getMapValues(map);
        return entries.map(values -> {
            Map<String, T> copy = new java.util.LinkedHashMap<>(values);
            copy.put(key, value);
            return createMap(copy);
        });
    }

    /** The map without the key; anything else is returned as it is. */
    default T remove(T input, String key) {
        return getMapValues(input).result().map(values -> {
            Map<String, T> copy = new java.util.LinkedHashMap<>(values);
            copy.remove(key);
            return createMap(copy);
        }).orElse(input);
    }

    default RecordBuilder<T> mapBuilder() {
        return new RecordBuilder.MapBuilder<>(this);
    }
}
