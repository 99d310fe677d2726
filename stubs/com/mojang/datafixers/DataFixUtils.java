// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers;

import java.util.Optional;

public final class DataFixUtils {
    private DataFixUtils() {
    }

    /** The least k with 2^k >= value; 0 for values up to 1. */
    public static int ceillog2(int value) {
        return value <= 1 ? 0 : 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    public static <T> T orElse(Optional<? extends T> optional, T other) {
        return optional.isPresent() ? optional.get() : other;
    }
}
