// Stand-in for the maker's command library (not available from a package registry).
package com.mojang.brigadier.builder;

/**
 * Builds a command node; T is the concrete builder type.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
}
