// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers.util;

/**
 * A function of 3 arguments.
 */
@FunctionalInterface
public interface Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
