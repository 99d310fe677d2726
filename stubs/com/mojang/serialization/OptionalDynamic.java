// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.Optional;
import java.util.stream.LongStream;

/**
 * A field looked up in a dynamic value, which may be missing.
 */
public class OptionalDynamic<T> {
    private final DynamicOps<T> ops;
    private final DataResult<Dynamic<T>> delegate;

    public OptionalDynamic(DynamicOps<T> ops, DataResult<Dynamic<T>> delegate) {
        this.ops = ops;
        this.delegate = delegate;
    }

    public Optional<Dynamic<T>> result() {
        return delegate.result();
    }

    private Optional<Number> number() {
        return delegate.flatMap(dynamic -> ops.getNumberValue(dynamic.getValue())).result();
    }

    public long asLong(long defaultValue) {
        return number().map(Number::longValue).orElse(defaultValue);
    }

    public int asInt(int defaultValue) {
        return number().map(Number::intValue).orElse(defaultValue);
    }

    /** The numbers of a list value; empty when missing or not a list. */
    public LongStream asLongStream() {
        return delegate.flatMap(dynamic -> ops.getStream(dynamic.getValue())).result()
                .map(values -> values.mapToLong(v -> ops.getNumberValue(v).result().map(Number::longValue).orElse(0L)))
                .orElseGet(LongStream::empty);
    }
}
