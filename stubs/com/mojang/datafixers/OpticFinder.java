// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers;

import com.mojang.datafixers.types.Type;
import java.util.Optional;

/**
 * Finds a part of typed data (its focus) and puts a new focus in its place.
 */
public interface OpticFinder<F> {
    /** The type of the focus. */
    Type<F> type();

    Optional<F> find(Typed<?> whole);

    /** The whole with the focus replaced by a value of the given focus type. */
    <B> Typed<?> replace(Typed<?> whole, Type<B> focusType, B focus);
}
