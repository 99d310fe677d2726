/*
 * Declares one test deciding acceptance from a block state, solver, position and payload.
 */
package app.render7;

import app.curve18.SegmentSolver;

import app.search.sorted.BlockState;

import app.text.layout.Vector3;

public interface PacketFilter<A>
{
    boolean accept(final BlockState s, final SegmentSolver searchDirection, final Vector3 position, final A data);
}
