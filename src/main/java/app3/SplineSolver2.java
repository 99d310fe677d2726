/*
 * Extends ItemStore with index lookup by Direction and boolean-returning split and merge attempts.
 */
package app3;

import app.curve17.ItemStore;

import app.curve18.Direction;

import app6.Cursor;

public interface SplineSolver2 extends ItemStore
{
    int[] findIndices(Direction direction);

    boolean trySplit(int from, Cursor on, Direction to);

    boolean tryMerge(int from, Cursor on, Direction to);
}
