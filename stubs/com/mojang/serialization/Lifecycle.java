// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

/**
 * How settled the entries of a registry are.
 */
public final class Lifecycle {
}
