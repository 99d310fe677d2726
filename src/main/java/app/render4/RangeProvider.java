/*
 * Supplies the lower and upper BlockState bounds of a range.
 */
package app.render4;

import app.search.sorted.BlockState;

public interface RangeProvider {
    BlockState lowerBound();

    BlockState upperBound();
}
