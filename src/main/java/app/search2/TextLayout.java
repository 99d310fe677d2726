/*
 * Splits the shared TableLookup.values table into segments and passes each one to
 * SplineInterpolator.create, after build has registered a fixed series of mappings, a step and the
 * renderer action. How segments are formed and reported depends on static state in
 * SplineInterpolator: tolerance, mode and kind.
 */
package app.search2;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Renderer;

import app5.LineBreaker;
import app.curve16.TransformPipeline;

public final class TextLayout extends TransformPipeline {
	private static String[] lineNames;
	/** the renderer */
	public final ThrowingAction renderer;

	/**
	 * Creates a new text layout.
	 *
	 * @param r
	 *            	the renderer
	 */
	public TextLayout(final ThrowingAction r) {
		super();
		this.renderer = r;
	}

	/** {@inheritDoc} */
	@Override
	public void build() {
		// Registers twelve value mappings in this exact order, and only then the step and the
		// renderer action.
		this.mapValues(TypeDescriptor.holderC);
		this.mapValues(TypeDescriptor.uuidType);
		this.mapValues(TypeDescriptor.holderC);
		this.mapValues(TypeDescriptor.doubleType);
		this.mapValues(TypeDescriptor.doubleType);
		this.mapValues(TypeDescriptor.doubleType);
		this.mapValues(TypeDescriptor.byteType);
		this.mapValues(TypeDescriptor.byteType);
		this.mapValues(TypeDescriptor.byteType);
		this.mapValues(TypeDescriptor.holderA);
		this.mapValues(TypeDescriptor.holderA);
		this.mapValues(TypeDescriptor.holderA);
		this.addStep(Renderer.listeners,
				LineBreaker.lines);
		this.addAction(this.renderer);
	}

	/** {@inheritDoc} */
	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// With zero tolerance no segmenting happens; the whole task goes to the two-argument
		// create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.a();

		while (true) {
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The threshold sits tolerance thousandths below the first value, e.g. first 10.0
				// and tolerance 5 give 9.995.
				next = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment while the following values stay below the first one
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed-width segment
				end = Math.max(MathUtil.a(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			// Only the fixed-width branch can reach this, since the scan stops at limit - 1, so a
			// trailing short segment is dropped.
			if (end >= limit) {
				return;
			}

			// START keeps value, END takes next, and any other kind takes the midpoint, e.g. 2.0
			// and 4.0 give 3.0.
			if (SplineInterpolator.kind != Mode.START) {
				if (SplineInterpolator.kind == Mode.END) {
					value = next;
				} else {
					value = 0.5 * (next + value);
				}
			}

			final boolean below = SplineInterpolator.mode == Phase.PARTIAL
					&& TableLookup.values[start] < first;
			if (SplineInterpolator.mode == Phase.NONE || below) {
				SplineInterpolator.create(task, value, start, end);
			} else {
				SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
			}

			// the mode is read again, as the call above may have changed it
			if (SplineInterpolator.mode == Phase.NONE || below) {
				// Segments created from a range skip past their end; otherwise start advances by
				// one index.
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}
