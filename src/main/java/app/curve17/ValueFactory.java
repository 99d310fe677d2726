/*
 * Functional interface that builds a GroupNode subtype from conditional rules and item filters.
 */
package app.curve17;

import app.curve3.ConditionalRule;

import app.render2.GroupNode;
import app.render2.ItemFilter;

/**
 * Compound value creator
 */
@FunctionalInterface
public interface ValueFactory<T extends GroupNode> {
    public T create(ConditionalRule[] children, ItemFilter[] itemFilters);
}
