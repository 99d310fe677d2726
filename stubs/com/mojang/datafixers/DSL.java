// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers;

import com.mojang.datafixers.types.Type;
import com.mojang.datafixers.types.templates.TaggedChoice.TaggedChoiceType;
import com.mojang.datafixers.types.templates.TypeTemplate;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Makes types, templates and finders.
 */
public interface DSL {
    /** Names a kind of stored data, such as an entity or a block state. */
    interface TypeReference {
        String typeName();
    }

    /** The data itself, untyped. */
    static Type<Dynamic<?>> remainderType() {
        return new Type<Dynamic<?>>() {
            @Override
            public <T> DataResult<Dynamic<?>> read(Dynamic<T> input) {
                return DataResult.success(input);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> write(DynamicOps<T> ops, Dynamic<?> value) {
                return value.getOps() == ops ? DataResult.success((T) value.getValue())
                        : DataResult.error("Data of another format: " + value);
            }

            @Override
            public String describe() {
                return "Remainder";
            }
        };
    }

    /** The element type under a name; values pair the name with the element. */
    static <A> Type<Pair<String, A>> named(String name, Type<A> element) {
        return new Type<Pair<String, A>>() {
            @Override
            public <T> DataResult<Pair<String, A>> read(Dynamic<T> input) {
                return element.read(input).map(value -> Pair.of(name, value));
            }

            @Override
            public <T> DataResult<T> write(DynamicOps<T> ops, Pair<String, A> value) {
                return element.write(ops, value.getSecond());
            }

            @Override
            public String describe() {
                return "Named[" + name + ", " + element.describe() + "]";
            }
        };
    }

    static <A> Type<List<A>> list(Type<A> element) {
        return new Type<List<A>>() {
            @Override
            public <T> DataResult<List<A>> read(Dynamic<T> input) {
                return input.getOps().getStream(input.getValue()).flatMap(values -> {
                    List<A> out = new ArrayList<>();
                    for (Object item : values.toArray()) {
                        @SuppressWarnings("unchecked")
                        DataResult<A> read = element.read(new Dynamic<>(input.getOps(), (T) item));
                        if (!read.result().isPresent()) {
                            return DataResult.error(read.error().orElse("Bad list element " + item));
                        }
                        out.add(read.result().get());
                    }
                    return DataResult.success(out);
                });
            }

            @Override
            public <T> DataResult<T> write(DynamicOps<T> ops, List<A> value) {
                List<T> out = new ArrayList<>();
                for (A item : value) {
                    DataResult<T> written = element.write(ops, item);
                    if (!written.result().isPresent()) {
                        return written;
                    }
                    out.add(written.result().get());
                }
                return DataResult.success(ops.createList(out.stream()));
            }

            @Override
            public String describe() {
                return "List[" + element.describe() + "]";
            }
        };
    }

    static TypeTemplate constType(Type<?> type) {
        return schema -> type;
    }

    /** Finds the whole data, untyped. */
    static OpticFinder<Dynamic<?>> remainderFinder() {
        Type<Dynamic<?>> remainder = remainderType();
        return new OpticFinder<Dynamic<?>>() {
            @Override
            public Type<Dynamic<?>> type() {
                return remainder;
            }

            @Override
            public Optional<Dynamic<?>> find(Typed<?> whole) {
                return whole.write().result();
            }

            @Override
            public <B> Typed<?> replace(Typed<?> whole, Type<B> focusType, B focus) {
                return reread(whole, (Dynamic<?>) focus);
            }
        };
    }

    /** Finds the field of that name, read with the given type. */
    static <A> OpticFinder<A> fieldFinder(String name, Type<A> type) {
        return new OpticFinder<A>() {
            @Override
            public Type<A> type() {
                return type;
            }

            @Override
            public Optional<A> find(Typed<?> whole) {
                return whole.write().result().flatMap(data -> data.get(name).result()).flatMap(field -> type.read(field).result());
            }

            @Override
            public <B> Typed<?> replace(Typed<?> whole, Type<B> focusType, B focus) {
                return whole.write().result().<Typed<?>>flatMap(data -> setField(data, name, focusType, focus)
                        .map(changed -> reread(whole, changed))).orElse(whole);
            }
        };
    }

    /** Finds the value of a tagged choice when it is the named choice. */
    static <A> OpticFinder<A> namedChoice(String name, Type<A> type) {
        return new OpticFinder<A>() {
            @Override
            public Type<A> type() {
                return type;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Optional<A> find(Typed<?> whole) {
                Object value = whole.getValue();
                if (value instanceof Pair && name.equals(((Pair<?, ?>) value).getFirst())) {
                    return Optional.of((A) ((Pair<?, ?>) value).getSecond());
                }
                return Optional.empty();
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public <B> Typed<?> replace(Typed<?> whole, Type<B> focusType, B focus) {
                Type<?> wholeType = whole.getType();
                if (wholeType instanceof TaggedChoiceType) {
                    wholeType = ((TaggedChoiceType<String>) wholeType).with(name, focusType);
                }
                return new Typed(wholeType, whole.getOps(), Pair.of(name, focus));
            }
        };
    }

    private static <T, B> Optional<Dynamic<?>> setField(Dynamic<T> data, String name, Type<B> type, B value) {
        return type.write(data.getOps(), value).result().map(field -> data.set(name, new Dynamic<>(data.getOps(), field)));
    }

    /** The typed data read again, with its own type, from changed data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Typed<?> reread(Typed<?> whole, Dynamic<?> data) {
        DataResult<?> read = whole.getType().read(data);
        return new Typed(whole.getType(), data.getOps(), read.result().orElseThrow(
                () -> new IllegalStateException(read.error().orElse("Cannot read " + data))));
    }
}
