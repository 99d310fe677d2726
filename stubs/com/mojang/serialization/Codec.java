// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Writes values of A into a data format and reads them back.
 */
public interface Codec<A> extends Encoder<A>, Decoder<A> {
    Codec<String> STRING = of(
            new Encoder<String>() {
                @Override
                public <T> DataResult<T> encode(String input, DynamicOps<T> ops, T prefix) {
                    return DataResult.success(ops.createString(input));
                }
            },
            new Decoder<String>() {
                @Override
                public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
                    return ops.getStringValue(input);
                }
            });

    Codec<Float> FLOAT = of(
            new Encoder<Float>() {
                @Override
                public <T> DataResult<T> encode(Float input, DynamicOps<T> ops, T prefix) {
                    return DataResult.success(ops.createFloat(input));
                }
            },
            new Decoder<Float>() {
                @Override
                public <T> DataResult<Float> parse(DynamicOps<T> ops, T input) {
                    return ops.getNumberValue(input).map(Number::floatValue);
                }
            });

    Codec<Integer> INT = of(
            new Encoder<Integer>() {
                @Override
                public <T> DataResult<T> encode(Integer input, DynamicOps<T> ops, T prefix) {
                    return DataResult.success(ops.createInt(input));
                }
            },
            new Decoder<Integer>() {
                @Override
                public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) {
                    return ops.getNumberValue(input).map(Number::intValue);
                }
            });

    static <A> Codec<A> of(Encoder<A> encoder, Decoder<A> decoder) {
        return new Codec<A>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return encoder.encode(input, ops, prefix);
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return decoder.parse(ops, input);
            }
        };
    }

    /** Writes nothing and reads what the supplier returns. */
    static <A> Codec<A> unit(Supplier<A> value) {
        return of(Encoder.empty(), Decoder.unit(value));
    }

    /** A list whose elements use this codec; reading stops at the first element that fails. */
    default Codec<java.util.List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<java.util.List<A>>() {
            @Override
            public <T> DataResult<T> encode(java.util.List<A> input, DynamicOps<T> ops, T prefix) {
                java.util.List<T> out = new java.util.ArrayList<>();
                for (A a : input) {
                    DataResult<T> r = self.encode(a, ops, ops.empty());
                    if (!r.result().isPresent()) {
                        return DataResult.error(r.error().orElse("element"));
                    }
                    out.add(r.result().get());
                }
                return DataResult.success(ops.createList(out.stream()));
            }

            @Override
            public <T> DataResult<java.util.List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    java.util.List<A> out = new java.util.ArrayList<>();
                    for (T t : (Iterable<T>) stream::iterator) {
                        DataResult<A> r = self.parse(ops, t);
                        if (!r.result().isPresent()) {
                            return DataResult.error(r.error().orElse("element"));
                        }
                        out.add(r.result().get());
                    }
                    return DataResult.success(out);
                });
            }
        };
    }

    /** This codec seen through a two-way conversion. */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    /** This codec seen through a conversion that may fail when reading. */
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<S>() {
            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return self.encode(from.apply(input), ops, prefix);
            }

            @Override
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(a -> to.apply(a).map(s -> (S) s));
            }
        };
    }

    /** The field of that name in a map, with values of this codec. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<A>() {
            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> builder) {
                return builder.add(name, self.encodeStart(ops, input));
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                return value == null ? DataResult.error("No key " + name) : self.parse(ops, value);
            }
        };
    }

    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return dispatch("type", type, codec);
    }

    /**
     * Values of E written as a map: the key holds the value's type in this codec, and the rest
     * is written by the codec of that type.
     */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        Codec<A> self = this;
        return new Codec<E>() {
            @Override
            public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
                A kind = type.apply(input);
                Codec<E> valueCodec = (Codec<E>) codec.apply(kind);
                return valueCodec.encode(input, ops, prefix).flatMap(map ->
                        self.encodeStart(ops, kind).flatMap(key -> ops.mergeToMap(map, typeKey, key)));
            }

            @Override
            public <T> DataResult<E> parse(DynamicOps<T> ops, T input) {
                return ops.getMapValues(input).flatMap((Map<String, T> map) -> {
                    T key = map.get(typeKey);
                    if (key == null) {
                        return DataResult.error("Input does not contain a key [" + typeKey + "]: " + input);
                    }
                    return self.parse(ops, key).flatMap(kind -> ((Codec<E>) codec.apply(kind)).parse(ops, input));
                });
            }
        };
    }
}
