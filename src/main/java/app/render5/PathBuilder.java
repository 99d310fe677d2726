/*
 * Sums integer offsets and collects inputs into a PathData, and walks the shared TableLookup
 * values to emit interpolated targets into a render task. Builder methods return this so calls
 * chain. flattenTo takes its step, mode and filter from static Interpolator fields, so those must
 * be set before it runs.
 */
package app.render5;

import engine.base.common.Profiler;
import engine.base.common.options.Mode;
import engine.base.common.options.Phase;
import engine.base.common.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.LazyPage;

import interpolation.Interpolator;

import app.curve15.RenderTask;

import app.sampling.PathData;

import app.curve22.Input;

public class PathBuilder {
	private static String[] tags;
	private int total;
	private final List<Input> points;
	private final List<Input> segments;
	private Input lastPoint;

	public PathBuilder() {
		this.points = Lists.newArrayList();
		this.segments = Lists.newArrayList();
	}

	public static PathBuilder fromOffset(int offset) {
		return new PathBuilder().addOffset(offset);
	}

	public PathBuilder addOffset(int offset) {
		// Offsets accumulate: calls with 3 then 4 leave total at 7.
		total += offset;
		return this;
	}

	public static PathBuilder fromPoint(Input point) {
		return new PathBuilder().addPoint(point);
	}

	public PathBuilder addPoint(Input point) {
		// Each added input is appended to segments in call order.
		segments.add(point);
		return this;
	}

	public PathData build() {
		int count = total;
		Input[] pointsArray = points.toArray(new Input[0]);
		Input[] segmentsArray = segments.toArray(new Input[0]);
		LazyPage lazy = lastPoint != null ? new LazyPage(lastPoint) : LazyPage.EMPTY;
		return new PathData(count, pointsArray, segmentsArray, lazy);
	}

	public void flattenTo(RenderTask task, CurveFitter2 fitter) {
		// A zero step skips the table walk and hands the whole builder to Interpolator.emit.
		boolean useDepth = Interpolator.step != 0.0;
		if (!useDepth) {
			Interpolator.emit(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double next = 0.0;
			int resolvedIndex;
			double resolvedTarget;
			if (Interpolator.mode != Phase.NONE) {
				// The step is scaled by a thousandth below the target: step 500 and target 2.0
				// give next 1.5.
				next = target - Interpolator.step * 0.001;
				// scan forward over the entries lying before the target
				int i = start;
				while (i < limit - 1 && TableLookup.values[i + 1] < target)
					++i;
				resolvedTarget = target;
				resolvedIndex = i;
			} else {
				// The window is at least one entry wide, so resolvedIndex is never below start.
				resolvedIndex = Math.max(MathUtil.round(Interpolator.step), 1) + start - 1;
				resolvedTarget = TableLookup.values[start];
				if (resolvedIndex < limit) {
					next = TableLookup.values[resolvedIndex];
				}
			}
			boolean skipCorner;
			if (resolvedIndex >= limit) {
				skipCorner = false;
			} else {
				if (Interpolator.filter != Mode.OCEAN_FLOOR) {
					if (Interpolator.filter != Mode.MIRROR) {
						// Filters other than OCEAN_FLOOR and MIRROR take the midpoint: next 3.0
						// and target 1.0 give 2.0.
						resolvedTarget = 0.5 * (next + resolvedTarget);
					} else {
						resolvedTarget = next;
					}
				}
				skipCorner = Interpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
				if (Interpolator.mode == Phase.NONE || skipCorner) {
					Interpolator.emit(task, resolvedTarget, start, resolvedIndex);
				} else {
					Interpolator.emit(RenderTask.current(), resolvedTarget, 0.0);
				}
			}
			// otherwise start moves on by one entry
			if (Interpolator.mode == Phase.NONE || skipCorner) {
				// The consumed window is skipped whole, so the next one begins right after
				// resolvedIndex.
				start = resolvedIndex + 1;
			} else {
				start++;
			}
			// Target never changes inside the loop, so only the growth of start ends it.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
