/*
 * Functional contract that builds a composite function from two ints plus arrays of item filters
 * and accumulators.
 */
package app.curve7;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.text.layout.CompositeFunction;

@FunctionalInterface
public interface LayoutFactory
{
    CompositeFunction createLayout( int i, int j, ItemFilter[] itemFilters, Accumulator[] accumulator )
    ;
}
