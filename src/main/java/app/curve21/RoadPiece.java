/*
 * Defines a road piece occupying a 5×5×5 box, plus a routine that splits a shared lookup table
 * into groups. create builds the candidate box and rejects it when it is out of limits or overlaps
 * an existing piece. shuffleChildren attaches one neighbour, with the builder chosen by the stored
 * direction. tryPlace fills the box and carves an opening on one face. insertSorted reads the
 * static SplineInterpolator settings and TableLookup.values, and emits one interpolation call per
 * group.
 */
package app.curve21;

import lib.core.state.Mode;
import lib.core.state.Phase;
import lib.core.math.MathUtil;
import lib.core.Profiler;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import generation.NeighborFactory;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.Brush;
import app.curve15.RenderTask;
import app.text.layout.Vector3;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app5.CurveSampler6;

import app.curve18.Direction;

import app.animation.curve.PathSearch;

import app.render6.AbstractSession;

public class RoadPiece extends CurveSampler6 {
	/**
	 * Not referenced by any code in this class.
	 */
	private static String[] labels;

	/**
	 * The box comes from create, so it has already passed the limit and overlap checks there;
	 * facing is picked at random for the render step in tryPlace.
	 */
	public RoadPiece(final int depth, final Random random,
			final BlockSetter box, final Direction direction) {
		super(SearchConfig.ROAD, depth);
		applyMode(direction);
		facing = randomDirection(random);
		bounds = box;
	}

	public RoadPiece(final Brush needGlobalRef, final Config n) {
		super(SearchConfig.ROAD, n);
	}

	@Override
	public void shuffleChildren(final AbstractSession sources,
			final List<AbstractSession> pieces, final Random random) {
		// The stored direction picks the neighbour builder; both builders get the same offsets, 1
		// and 1.
		final Direction direction = getStore();
		if (direction == Direction.NORTH || direction == Direction.SOUTH) {
			buildOffsetNeighbor((PathSearch) sources, pieces, random, 1, 1);
		} else {
			buildAlternateNeighbor((PathSearch) sources, pieces, random,
					1, 1);
		}
	}

	public static RoadPiece create(final List<AbstractSession> pieces,
			final Random random, final int x, final int y,
			final int z, final Direction direction, final int depth) {
		// The box starts one block back on x and y from the given point and spans five blocks on
		// each axis.
		final BlockSetter box = BlockSetter.create(x, y, z, -1,
				-1, 0, 5, 5, 5, direction);
		if (!isWithinLimit(box)
				|| AbstractSession.findByBounds(pieces, box) != null) {
			// A null result means no piece fits here, so callers must check for it.
			return null;
		}
		return new RoadPiece(depth, random, box, direction);
	}

	@Override
	public boolean tryPlace(final TimedSource level, final BlockBounds losingValues,
			final HeightRange caughtException, final Random random,
			final BlockSetter box, final Point2 q, final Vector3 originalLength) {
		// Fills local coordinates 0 to 4 on every axis, which is the whole 5×5×5 box.
		scatterFeatures(level, box, 0, 0,
				0, 4, 4, 4,
				true, random, NeighborFactory.createDefault());
		renderScene(level, random, box, facing, 1,
				1, 0);
		final Direction direction = getStore();
		if (direction == Direction.NORTH || direction == Direction.SOUTH) {
			// For north or south the opening is carved on the x = 4 face; otherwise it is on the x
			// = 0 face, in both cases over y and z 1 to 3.
			carveRegion(level, box, 4, 1,
					1, 4, 3, 3,
					defaultFill, defaultFill, false);
		} else {
			carveRegion(level, box, 0, 1,
					1, 0, 3, 3,
					defaultFill, defaultFill, false);
		}
		// Placement always reports success.
		return true;
	}

	@Override
	public void insertSorted(final RenderTask task, final CurveFitter2 curveFitter) {
		// A zero tolerance means no grouping, so the whole piece goes to a single create call.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int targetIndex = 0;
		final int tabBandLimit = RenderTask.getSampleCount();
		final double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double highest = 0.0;
			int groupIdx;
			double sample;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode a group ends at the values that are below first, and highest
				// sits just under first.
				highest = first - SplineInterpolator.tolerance * 0.001;
				groupIdx = targetIndex;
				// Advance groupIdx while the next table value is still below first, stopping
				// at the last valid index.
				while (groupIdx < tabBandLimit - 1
						&& TableLookup.values[groupIdx + 1] < first) {
					groupIdx++;
				}
				sample = first;
			} else {
				// For example, with tolerance 3.7 and targetIndex 0, groupIdx is 2, so the group
				// covers values 0 to 2 and highest is values[2].
				groupIdx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + targetIndex - 1;
				sample = TableLookup.values[targetIndex];
				if (groupIdx < tabBandLimit) {
					highest = TableLookup.values[groupIdx];
				}
			}
			boolean matched = false;
			if (groupIdx < tabBandLimit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// This emits the midpoint of the group's start value and highest;
						// OCEAN_FLOOR uses highest and SURFACE keeps the start value.
						sample = 0.5 * (highest + sample);
					} else {
						sample = highest;
					}
				}
				// PARTIAL mode only counts as a match while the current value is below first.
				matched = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[targetIndex] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.create(task, sample, targetIndex, groupIdx);
				} else {
					SplineInterpolator.create(RenderTask.getTarget(), sample, 0.0);
				}
			}
			// Outside NONE mode the index advances after a match; otherwise targetIndex moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				targetIndex = groupIdx + 1;
			} else {
				targetIndex++;
			}
			// The loop ends after the last table entry, including when a NONE group ran past the
			// end of the table.
			if (targetIndex > tabBandLimit - 1) {
				return;
			}
		}
	}
}
