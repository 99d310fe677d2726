// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.stream.Stream;

/**
 * Knows the keys that its values are written under.
 */
public interface Keyable {
    <T> Stream<T> keys(DynamicOps<T> ops);
}
