/*
 * Gives the block a fixed post-shaped bounding box and, on entity collision, walks the shared
 * TableLookup.values array in runs, applying either one value or a range to the task for each run.
 * Its behaviour depends on static SplineInterpolator fields: scale, phase and mode.
 */
package app.curve18;

import lib.engine.core.Profiler;
import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import geometry.Bounds2;

import properties.BlockProperties;

import storage.cache.loader.Context27;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import blocks.ShapedBlock;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.Block;

public class FencePostBlock extends ShapedBlock {

	/**
	 * Inset 2 units on both horizontal sides and 15 units tall.
	 */
	public static final VoxelShape postShape = Block.box(2.0D, 0.0D, 2.0D, 14.0D, 15.0D, 14.0D);

	public FencePostBlock(BlockProperties properties) {
		super(properties);
	}

	@Override
	public VoxelShape getBoundingBox(BlockState pState, Direction2 pDirection, Vector3 pPos, Context27 pContext) {
		// The same shape is returned for every state, direction, position and context.
		return postShape;
	}

	@Override
	public void handleEntityCollision(RenderTask task, Bounds2 bounds) {
		// With a zero scale the walk is skipped and create handles the task.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.beginSection();

		while (true) {
			double lower = 0.0D;
			int index;
			double value;
			int last;
			if (SplineInterpolator.phase != Phase.DIRECT) {
				// For example, scale 5 puts lower 0.005 below first.
				lower = first - SplineInterpolator.scale * 0.001D;
				index = start;
				// advance while the following entry is still below the first table value
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				last = index;
			} else {
				// A DIRECT run spans floor(scale) entries, at least one; scale 3.7 with start 4
				// gives index 6.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				last = index;
				if (index < count) {
					lower = TableLookup.values[index];
				}
			}

			// from here on index only flags whether the range form was used
			if (last >= count) {
				index = 0;
			} else {
				if (SplineInterpolator.mode != Mode.UPPER) {
					if (SplineInterpolator.mode != Mode.LOWER) {
						// Neither UPPER nor LOWER takes the midpoint, so lower 2 and value 4 give
						// 3.
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}
				if (SplineInterpolator.phase != Phase.CLAMPED || !(TableLookup.values[start] < first)) {
					index = 0;
				} else {
					index = 1;
				}
				if (SplineInterpolator.phase == Phase.DIRECT || index != 0) {
					SplineInterpolator.applyRange(task, value, start, last);
				} else {
					SplineInterpolator.applyValue(RenderTask.getInstance(), value, 0.0D);
				}
			}

			int next;
			// Range runs jump past last, while single-value runs advance one entry; the walk ends
			// once next passes count - 1.
			if (SplineInterpolator.phase == Phase.DIRECT || index != 0) {
				next = last + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
}
