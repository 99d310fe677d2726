// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers;

import com.mojang.datafixers.types.Type;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import java.util.function.Function;

/**
 * A value together with its type and the ops of the data format it came from.
 */
public final class Typed<A> {
    private final Type<A> type;
    private final DynamicOps<?> ops;
    private final A value;

    public Typed(Type<A> type, DynamicOps<?> ops, A value) {
        this.type = type;
        this.ops = ops;
        this.value = value;
    }

    public Type<A> getType() {
        return type;
    }

    public DynamicOps<?> getOps() {
        return ops;
    }

    public A getValue() {
        return value;
    }

    /** The value written out in its data format. */
    public DataResult<Dynamic<?>> write() {
        return write(ops);
    }

    private <T> DataResult<Dynamic<?>> write(DynamicOps<T> format) {
        return type.write(format, value).map(data -> new Dynamic<>(format, data));
    }

    public <F> Optional<F> getOptional(OpticFinder<F> finder) {
        return finder.find(this);
    }

    public <F> F get(OpticFinder<F> finder) {
        return finder.find(this).orElseThrow(() -> new IllegalStateException("Could not find " + finder.type() + " in " + type));
    }

    public <F> Typed<?> set(OpticFinder<F> finder, F focus) {
        return finder.replace(this, finder.type(), focus);
    }

    /** The focus passed through the function; unchanged when there is no focus. */
    public <F> Typed<?> update(OpticFinder<F> finder, Function<F, F> function) {
        return finder.find(this).<Typed<?>>map(focus -> set(finder, function.apply(focus))).orElse(this);
    }

    /**
     * The focus, as typed data, passed through the function, whose result must be of the new
     * focus type; unchanged when there is no focus.
     */
    public <F, B> Typed<?> updateTyped(OpticFinder<F> finder, Type<B> newType, Function<Typed<?>, Typed<?>> function) {
        return finder.find(this).<Typed<?>>map(focus -> {
            Typed<?> result = function.apply(new Typed<>(finder.type(), ops, focus));
            if (!newType.equals(result.getType())) {
                throw new IllegalStateException("Result type " + result.getType() + " is not " + newType);
            }
            @SuppressWarnings("unchecked")
            B newFocus = (B) result.getValue();
            return finder.replace(this, newType, newFocus);
        }).orElse(this);
    }

    @Override
    public String toString() {
        return "Typed[" + value + "]";
    }
}
