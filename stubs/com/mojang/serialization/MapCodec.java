// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

/**
 * Writes values of A as fields of a map and reads them back.
 */
public abstract class MapCodec<A> {
    public abstract <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> builder);

    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);

    /** Uses the encoder's map entries as fields, and hands the decoder the whole map. */
    public static <A> MapCodec<A> of(Encoder<A> encoder, Decoder<A> decoder) {
        return new MapCodec<A>() {
            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> builder) {
                DataResult<T> encoded = encoder.encodeStart(ops, input);
                if (!encoded.result().isPresent()) {
                    return builder.add("", encoded);
                }
                T value = encoded.result().get();
                if (!value.equals(ops.empty())) {
                    DataResult<Map<String, T>> fields = ops.getMapValues(value);
                    if (!fields.result().isPresent()) {
                        return builder.add("", DataResult.error(fields.error().orElse("Not a map: " + value)));
                    }
                    fields.result().get().forEach((key, field) -> builder.add(key, DataResult.success(field)));
                }
                return builder;
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                return decoder.parse(ops, ops.createMap(input.entries()));
            }
        };
    }

    /** These fields seen through a two-way conversion. */
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<S>() {
            @Override
            public <T> RecordBuilder<T> encode(S input, DynamicOps<T> ops, RecordBuilder<T> builder) {
                return self.encode(from.apply(input), ops, builder);
            }

            @Override
            public <T> DataResult<S> decode(DynamicOps<T> ops, MapLike<T> input) {
                return self.decode(ops, input).map(to);
            }
        };
    }

    /** Marks the codec as settled; this stand-in keeps no lifecycle, so it is the same codec. */
    public MapCodec<A> stable() {
        return this;
    }

    /** This field read from the object with the getter, for a record codec. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** A codec writing a whole map of these fields. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<A>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return self.encode(input, ops, ops.mapBuilder()).build(prefix);
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return (input.equals(ops.empty()) ? DataResult.success(new java.util.LinkedHashMap<String, T>()) : ops.getMapValues(input))
                        .flatMap(map -> self.decode(ops, new MapLike<>(map)));
            }
        };
    }
}
