// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

/**
 * Writes values of A into a data format.
 */
public interface Encoder<A> {
    /** Writes the input on top of the prefix. */
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return encode(input, ops, ops.empty());
    }

    /** Writes nothing: the prefix comes back as it was. */
    static <A> Encoder<A> empty() {
        return new Encoder<A>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return DataResult.success(prefix);
            }
        };
    }
}
