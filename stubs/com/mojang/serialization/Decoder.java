// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Reads values of A from a data format.
 */
public interface Decoder<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    /** Reads nothing and gives what the supplier returns. */
    static <A> Decoder<A> unit(Supplier<A> value) {
        return new Decoder<A>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return DataResult.success(value.get());
            }
        };
    }
}
