/*
 * Declares one operation that turns a block state, segment solver, position and resolver into a
 * voxel shape.
 */
package app.curve21;

import app.cache.loader.Resolver;

import app3.VoxelShape;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

public interface Evaluator {
	public VoxelShape evaluate(final BlockState state, final SegmentSolver solver, final Vector3 position, final Resolver resolver);
}
