// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers.types;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;

/**
 * The shape of a piece of stored data, and how its values of A are read from and written to
 * that data. Two types are equal when their shapes are described alike.
 */
public abstract class Type<A> {
    public abstract <T> DataResult<A> read(Dynamic<T> input);

    public abstract <T> DataResult<T> write(DynamicOps<T> ops, A value);

    /** The description of the shape. */
    public abstract String describe();

    /**
     * Shape equality. This stand-in has no recursive or indexed types, so the two flags change
     * nothing.
     */
    public boolean equals(Object other, boolean ignoreRecursionPoints, boolean checkIndex) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Type && describe().equals(((Type<?>) other).describe());
    }

    @Override
    public int hashCode() {
        return describe().hashCode();
    }

    @Override
    public String toString() {
        return describe();
    }
}
