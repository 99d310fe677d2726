package app.render3;

import shared.chart.core.Profiler;
import shared.chart.core.option.Mode;
import shared.chart.core.option.Phase;
import shared.chart.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve.CurveFitter;

import app.search.LinePipeline;

import app.curve10.SplineInterpolator;

import app.render4.PageLoader;

import app.curve15.RenderTask;

import app.search4.Renderer;

import app.base.BaseRenderer;

/**
 * Renders the shared value table as runs of rows, drawing one segment
 * (or a single point) per run.
 */
public final class ChartRenderer extends BaseRenderer {

	public final LinePipeline host;

	private static String[] labels;

	/**
	 * Creates an instance backed by the given pipeline.
	 * @param host The pipeline whose values are mapped in {@link #build()}.
	 */
	public ChartRenderer (final LinePipeline host) {
		super();
		this.host = host;
	}

	/**
	 * Registers the columns and pipeline step used by this renderer.
	 */
	@Override
	public void build () {
		this.addColumn(TypeDescriptor.objectType);
		this.addColumn(TypeDescriptor.uuidType);
		this.addColumn(TypeDescriptor.objectType);
		this.addColumn(TypeDescriptor.doubleType);
		this.addColumn(TypeDescriptor.doubleType);
		this.addColumn(TypeDescriptor.doubleType);
		this.addColumn(TypeDescriptor.byteType);
		this.addColumn(TypeDescriptor.byteType);
		this.addColumn(TypeDescriptor.byteType);
		this.addColumn(TypeDescriptor.valueType);
		this.addColumn(TypeDescriptor.valueType);
		this.addColumn(TypeDescriptor.valueType);

		this.addStep(PageLoader.pageListCache, Renderer.listeners);
		this.mapValues(this.host.snapshot(Renderer.listeners));
	}

	/**
	 * Walks the value table in runs and draws each run.
	 * <p>With a zero scale the whole task is handed to the interpolator.
	 * Otherwise runs are either a fixed number of rows ({@link Phase#NONE})
	 * or extend while the following values stay below the first one.</p>
	 *
	 * @param task The task to draw into.
	 * @param loopIn The current state.
	 */
	@Override
	public void partition (final RenderTask task, final CurveFitter loopIn) {

		// A zero scale lets the interpolator take the whole task instead.
		if(SplineInterpolator.scale == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// This requires the value table to hold at least one entry.
		final double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double next = 0.0d;
			int end;
			double value;

			if(SplineInterpolator.phase != Phase.NONE) {
				// extend the run while the following values stay below the first one
				next = first - SplineInterpolator.scale * 0.001d;
				end = start;
				// The scan stops at limit - 1 so that reading end + 1 stays inside the buffer.
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
					end++;
				value = first;
			} else {
				// fixed-size runs of "scale" rows
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// On the last run, end can pass the limit. Then next stays 0 and the run is not
				// drawn.
				if(end < limit)
					next = TableLookup.values[end];
			}

			boolean partial = false;
			if(end < limit) {
				// FIRST keeps the start value and LAST takes next. Any other mode averages the
				// two, so value 2 with next 6 gives 4.
				if(SplineInterpolator.mode != Mode.FIRST) {
					if(SplineInterpolator.mode != Mode.LAST)
						value = 0.5d * (next + value);
					else
						value = next;
				}

				partial = SplineInterpolator.phase == Phase.PARTIAL
						&& TableLookup.values[start] < first;

				if(SplineInterpolator.phase == Phase.NONE || partial)
					SplineInterpolator.drawRange(task, value, start, end);
				else
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0d);
			}

			final int following;
			if(SplineInterpolator.phase == Phase.NONE || partial)
				following = end + 1;
			else
				following = start + 1;

			start = following;
			// Stops once the next run would start past the last row.
			if(following > limit - 1)
				return;
		}
	}
}
