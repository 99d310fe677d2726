/*
 * Declares checks and fills that take the same BlockState, such as judging eligibility in a
 * direction or filling chunks within a region.
 */
package app.aim;

import java.util.Random;

import app2.Context;
import app.curve18.SegmentSolver;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import level.region.ChunkRegion;

public interface ChunkPlanner {

	boolean isEligible(SegmentSolver solver, Vector3 direction, BlockState state, boolean closed);

	/**
	 * The caller supplies the Random, so results follow that generator's state.
	 */
	void fillChunks(ChunkRegion region, Random random, Vector3 position, BlockState state);

	boolean checkRandom(Context context, Random random, Vector3 position, BlockState state);
}
