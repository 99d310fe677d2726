// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.stream.IntStream;
import java.util.stream.LongStream;

/**
 * A value of some data format together with the ops that read and build it.
 */
public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() {
        return ops;
    }

    public T getValue() {
        return value;
    }

    /** The field of a map value. */
    public OptionalDynamic<T> get(String key) {
        return new OptionalDynamic<>(ops, ops.getMapValues(value).flatMap(map -> map.containsKey(key)
                ? DataResult.success(new Dynamic<>(ops, map.get(key)))
                : DataResult.error("No key " + key + " in " + value)));
    }

    /** A copy with the field set; the value must be of the same format. */
    @SuppressWarnings("unchecked")
    public Dynamic<T> set(String key, Dynamic<?> fieldValue) {
        return ops.mergeToMap(value, key, (T) fieldValue.getValue()).result().map(map -> new Dynamic<>(ops, map)).orElse(this);
    }

    /** A copy without the field. */
    public Dynamic<T> remove(String key) {
        return new Dynamic<>(ops, ops.remove(value, key));
    }

    /** The string, or the default when this is not a string. */
    public String asString(String defaultValue) {
        return ops.getStringValue(value).result().orElse(defaultValue);
    }

    public Dynamic<T> createIntList(IntStream values) {
        return new Dynamic<>(ops, ops.createIntList(values));
    }

    public Dynamic<T> createLongList(LongStream values) {
        return new Dynamic<>(ops, ops.createLongList(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dynamic && value.equals(((Dynamic<?>) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
