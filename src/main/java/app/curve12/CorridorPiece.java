/*
 * Defines a dungeon-style piece whose bounds are a 7 by 11 by 7 box built from an origin and a
 * rotation. createPiece accepts a spot only when those bounds are valid and free of other
 * sessions. tryPlace then issues a fixed sequence of region and block writes. fillPath walks
 * Samples.values in runs and hands levels derived from each run to SplineInterpolator, choosing
 * the level by its mode and kind.
 */
package app.curve12;

import base.util.core.Profiler;
import base.util.core.state.Mode;
import base.util.core.state.Phase;
import base.util.core.math.MathUtil;

import java.util.List;
import java.util.Random;

import app.curve.ChunkGenerator2;
import app.curve2.Region3;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app.search2.Kind4;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve14.SlotLayout;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.WorldGenLevel;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class CorridorPiece extends Region3 {
	private static String[] names;

	static {
		int pad = 0x41e006d & 0x8e5ec124;
	}

	/**
	 * setContext(direction) runs before the bounds are stored in context, so the direction is set
	 * first and the bounds are not replaced afterwards.
	 */
	public CorridorPiece(int size, BlockSetter block, Direction direction) {
		super(Kind4.DEFAULT, size);
		setContext(direction);
		this.context = block;
	}

	/**
	 * Rebuilds the piece from a Config view; no direction or bounds are assigned here.
	 */
	public CorridorPiece(Brush brush, Config view) {
		super(Kind4.DEFAULT, view);
	}

	@Override
	public void addChildren(AbstractSession cell, List<AbstractSession> list, Random rand) {
		// The cell is cast to ItemSearcher, so any other session type throws ClassCastException
		// here.
		placeChildren((ItemSearcher) cell, list, rand, 6, 0x4621 ^ 0x4623,
				(~0x4615 & 0x4605) != 0);
	}

	public static CorridorPiece createPiece(List<AbstractSession> v3, int local, int area, int column, int size,
			Direction rot) {
		BlockSetter ivs = BlockSetter.build(local, area, column, -2, 0x251c & ~0x653c, ~0x5022 & 0x5022, 7,
				11, 7, rot);
		// Returns null when the bounds are invalid or when findByBounds finds an existing session
		// overlapping them in v3, so callers must handle null.
		if (!isValid(ivs) || AbstractSession.findByBounds(v3, ivs) != null) {
			return null;
		}
		return new CorridorPiece(size, ivs, rot);
	}

	@Override
	public boolean tryPlace(WorldGenLevel impl, BlockBounds box, ChunkGenerator2 gen, Random rng, BlockSetter vs,
			Point2 chunkPos, Vector3 pos) {
		carveRegion(impl, vs, 0, 0, 0, 6, 1, 6, Flag.basic.get(), Flag.basic.get(), false);
		// Calls run in order and later writes can overwrite earlier ones, so this interior fill
		// precedes the wall and rail writes that replace parts of it.
		carveRegion(impl, vs, 0, 2, 0, 6, 10, 6, Flag.Cache.get(), Flag.Cache.get(), false);
		carveRegion(impl, vs, 0, 2, 0, 1, 8, 0, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 5, 2, 0, 6, 8, 0, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 0, 2, 1, 0, 8, 6, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 6, 2, 1, 6, 8, 6, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 1, 2, 6, 5, 8, 6, Flag.basic.get(), Flag.basic.get(), false);
		// One rail state connects west and east, the other north and south, and each is used on
		// faces running the matching way.
		BlockState railAlongX = ((BlockState) Flag.railing.get().setValue(SlotLayout.WEST, true))
				.setValue(SlotLayout.EAST, true);
		BlockState railAlongZ = ((BlockState) Flag.railing.get().setValue(SlotLayout.NORTH, true))
				.setValue(SlotLayout.SOUTH, true);
		carveRegion(impl, vs, 0, 3, 2, 0, 5, 4, railAlongZ, railAlongZ, false);
		carveRegion(impl, vs, 6, 3, 2, 6, 5, 2, railAlongZ, railAlongZ, false);
		carveRegion(impl, vs, 6, 3, 4, 6, 5, 4, railAlongZ, railAlongZ, false);
		// Together with the next four writes this builds a stepped block at z 5: x 5 reaches y 2,
		// x 4 reaches y 3, down to x 1 reaching y 6.
		placeBlock(impl, Flag.basic.get(), 5, 2, 5, vs);
		carveRegion(impl, vs, 4, 2, 5, 4, 3, 5, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 3, 2, 5, 3, 4, 5, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 2, 2, 5, 2, 5, 5, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 1, 2, 5, 1, 6, 5, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 1, 7, 1, 5, 7, 4, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 6, 8, 2, 6, 8, 4, Flag.Cache.get(), Flag.Cache.get(), false);
		carveRegion(impl, vs, 2, 6, 0, 4, 8, 0, Flag.basic.get(), Flag.basic.get(), false);
		carveRegion(impl, vs, 2, 5, 0, 4, 5, 0, railAlongX, railAlongX, false);
		// Covers the 7 by 7 footprint, x and z from 0 to 6, one layer below the floor at y -1.
		for (int row = 0; row <= 6; row++) {
			for (int col = 0; col <= 6; col++) {
				settleColumn(impl, Flag.basic.get(), row, -1, col, vs);
			}
		}
		// Placement always reports success; nothing above checks a result.
		return true;
	}

	@Override
	public void fillPath(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the run walk entirely and delegates to SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		int limit = RenderTask.getBufferLimit();
		// bbc is the first sample and stays fixed for the whole walk.
		double bbc = Samples.values[0];
		Profiler.start();
		// Each pass moves index forward by at least one because end is never below index, so the
		// loop always reaches its exit.
		while (true) {
			double lower = 0.0;
			int end;
			double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, tolerance 500 and bbc 2.0 give lower 1.5.
				lower = bbc - SplineInterpolator.tolerance * 0.001;
				end = index;
				// extend the run while the following samples stay below the first sample
				while (end < limit - 1 && Samples.values[end + 1] < bbc) {
					end++;
				}
				level = bbc;
			} else {
				// runs of a fixed length taken from the tolerance
				end = Math.max(MathUtil.abs(SplineInterpolator.tolerance), 1) + index - 1;
				level = Samples.values[index];
				// With tolerance -3 and index 4, end is 6, so the run spans indices 4 to 6. lower
				// is read only when end is inside the buffer.
				if (end < limit) {
					lower = Samples.values[end];
				}
			}
			boolean advance = false;
			// A run ending at or past limit reports nothing, but index still advances below.
			if (end < limit) {
				// SURFACE keeps level, BOTTOM takes lower, and any other kind takes the midpoint;
				// lower 1.5 and level 2.0 give 1.75.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.BOTTOM) {
						level = 0.5 * (lower + level);
					} else {
						level = lower;
					}
				}
				// advance can be true only in STRICT mode, when the current sample is below bbc.
				advance = SplineInterpolator.mode == Phase.STRICT && Samples.values[index] < bbc;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.reportRange(task, level, index, end);
				} else {
					// Otherwise a single level is reported to RenderTask.current(), not to task.
					SplineInterpolator.report(RenderTask.current(), level, 0.0);
				}
			}
			// the start index moves past the run when it was reported as a range, otherwise on by
			// one entry
			index = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : index + 1;
			// Returning here is the only exit from the loop, once index passes limit - 1.
			if (index > limit - 1) {
				return;
			}
		}
	}
}
