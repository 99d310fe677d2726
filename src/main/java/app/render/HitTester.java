/*
 * Declares a test of whether a position lies within a block state and a curve solver.
 */
package app.render;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

public interface HitTester {
    boolean contains(BlockState state, SegmentSolver curve, Vector3 pos);

}
