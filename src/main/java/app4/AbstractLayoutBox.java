/*
 * Base for a block-like layout element that keeps a Marker style, reports itself as never enabled,
 * and gives a full 16-unit cube for its shape and collision queries. Its main layoutChildren walks
 * the shared TableLookup.values up to the task's buffer limit, groups entries into segments by
 * SplineInterpolator's static tolerance, mode and kind, and emits each segment through
 * SplineInterpolator. A zero tolerance, and the other layoutChildren overloads, hand the whole
 * task to SplineInterpolator.create instead.
 */
package app4;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.modes.Mode;
import lib.core.TreeFeature.modes.Phase;
import lib.core.TreeFeature.util.MathUtil;

import app.curve2.Shape2;

import app.curve3.TableLookup;
import curve3.DefaultBlockEntity;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.AbstractLayoutEngine;

import navigation.Marker;
import app.curve18.SegmentSolver;

public abstract class AbstractLayoutBox extends AbstractLayoutEngine implements Shape2 {
	
	public AbstractLayoutBox(Marker style, TextStyle index) {
		super(index);

		this.style = style;
	}
	
	@Override
	public BlockEntity resolve(SegmentSolver direction) {
		// A new, separate entity is built on each call, and the direction is not read.
		return new DefaultBlockEntity();
	}
	
	public Marker getStyle() {
		return style;
	}

	@Override
	public boolean isEnabled(BlockState state, SegmentSolver solver, Vector3 pos,
			Mode2 mode) {
		// Reports false for every state, solver, position and mode.
		return false;
	}

	@Override
	public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips segmenting: the whole task goes to create and nothing below runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table value is the reference level for the whole walk, and the partial-mode
		// floor is derived from it.
		double base = TableLookup.values[0];

		Profiler.start();

		while (true) {
			int i;
			int end;
			double value;
			double lo = 0;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The floor sits tolerance thousandths below base, so base 64 with tolerance 500
				// gives 63.5.
				lo = base - SplineInterpolator.tolerance * 0.001;

				i = index;

				// 向前跳过所有小于 base 的后续值
				while (i < limit - 1 && TableLookup.values[i + 1] < base) {
					i++;
				}

				value = base;
				end = i;
			} else {
				// A segment spans max(floor(tolerance), 1) entries from index: if MathUtil.floor
				// returns 2, index 0 gives end 1, and any tolerance under 1 gives one-entry
				// segments.
				i = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				end = i;

				if (i < limit) {
					lo = TableLookup.values[i];
				}
			}

			int x;

			if (end >= limit) {
				// With limit 5 and two-entry segments in NONE mode, entries 0-1 and 2-3 are
				// emitted, but index 4 gives end 5, so x becomes 6 and entry 4 is never emitted.
				x = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
			} else {
				// OCEAN_FLOOR keeps value, SURFACE takes lo, and any other kind takes their
				// midpoint, so 60 and 64 give 62.
				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
					if (SplineInterpolator.kind == Mode.SURFACE) {
						value = lo;
					} else {
						value = 0.5 * (lo + value);
					}
				}

				boolean inside = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[index] < base;

				// 输出整段后从段尾继续, 否则从下一个条目继续
				if (SplineInterpolator.mode == Phase.NONE || inside) {
					SplineInterpolator.emitRange(task, value, index, end);
					x = end + 1;
				} else {
					// A single entry goes out without the task, and the walk then advances by one.
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
					x = index + 1;
				}
			}

			index = x;

			// The loop stops once the next start is past the last table index.
			if (x > limit - 1) {
				return;
			}
		}
	}
	
	private final Marker style;

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void layoutChildren(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}

	// What these blocks do for each step their kinds override: the state stays as it is when
	// turned or mirrored, and the shape is the whole cube.

	public app3.VoxelShape getShape(app.search.sorted.BlockState state, navigation.World3 world, layout.render.text.BlockPos3 pos, cache.loader.context.Context27 context) {
		return app.animation.curve.Block.box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	}

	public app.search.sorted.BlockState rotate(app.search.sorted.BlockState state, app.render6.Kind rot) {
		return state;
	}

	public app.search.sorted.BlockState mirror(app.search.sorted.BlockState state, align.mirror.Alignment4 mirrorIn) {
		return state;
	}

	public app3.VoxelShape getShape(app.search.sorted.BlockState state, app.curve18.SegmentSolver worldIn, app.text.layout.Vector3 pos, cache.loader.keys.ShapeContext context) {
		return app.animation.curve.Block.box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	}

	public app3.VoxelShape getCollisionShape(app.search.sorted.BlockState state, app.curve18.SegmentSolver worldIn, app.text.layout.Vector3 pos) {
		return app.animation.curve.Block.box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	}

	public app.search.sorted.BlockState withRotation(app.search.sorted.BlockState state, app.render6.Kind rot) {
		return state;
	}

	public app.search.sorted.BlockState withMirror(app.search.sorted.BlockState state, layout.align.Alignment mirrorIn) {
		return state;
	}

	/**
	 * Like the curve15 overload, this ignores the fitter and passes the whole task to create.
	 */
	public void layoutChildren(app.curve15.RenderTask context, fitting.CurveFitter layout) {
		SplineInterpolator.create(this, context);
	}
}
