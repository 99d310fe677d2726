package app.render2;

import core.engine.common.types.Mode;
import core.engine.common.types.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.cache.loader.Resolver;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

import app.render7.DoubleSorter;

public abstract class AbstractTextLayout extends DoubleSorter {
	public AbstractTextLayout(TextStyle style) {
		super(style);
	}

	@Override
	public VoxelShape createState(BlockState state, SegmentSolver solver, Vector3 position, Resolver resolver) {
		return ShapeOps.empty();
	}

	@Override
	public float getScale(BlockState state, SegmentSolver solver, Vector3 position) {
		return 1.0F;
	}

	@Override
	public boolean isReady(BlockState state, SegmentSolver solver, Vector3 position) {
		// The mask expression always evaluates to 1, so this always returns true.
		return (0x1444 ^ 0x1445) != 0;
	}

	@Override
	public void sort(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to a single create call and skips the scan.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		// The expression evaluates to 0, so the scan begins at the first table entry, the same
		// entry used for first.
		int start = ~0x53c9 & 0x53c9;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[~0x2b03 & 0x2b03];
		Profiler.start();

		while (true) {
			double target = 0.0D;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				target = first - SplineInterpolator.tolerance * 0.001D;
				index = start;

				// Advance while the following entry is still below the first value
				while (index < limit - (0xffff8004 ^ 0xffff8005) && TableLookup.values
						[index + (0x221d & 0x5161)] < first) {
					++index;
				}

				value = first;
				end = index;
			} else {
				// The run spans round(tolerance) entries, ending at start plus that count minus
				// one; with tolerance 3.2 and start 5, end is 7.
				index = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0x3019 & 0xc23));
				value = TableLookup.values[start];
				end = index;
				if (index < limit) {
					target = TableLookup.values[index];
				}
			}

			if (end >= limit) {
				// From here on index is reused as a 0/1 flag.
				index = 0;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Modes other than SURFACE and OCEAN_FLOOR take the midpoint, so 2.0 and
						// 4.0 give 3.0.
						value = 0.5D * (target + value);
					} else {
						value = target;
					}
				}

				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
					index = 1;
				} else {
					index = 0;
				}

				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// The start advances in NONE mode or after a partial match; otherwise start moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || index != 0) {
				start = end + (0x120 ^ 0x121);
			} else {
				start = start + (0x3019 & 0xc23);
			}

			// The loop ends once start passes the last valid index, limit minus one.
			if (start > limit - (0x2181 ^ 0x2180)) {
				return;
			}
		}
	}
}
