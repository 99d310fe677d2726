package app.render3;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

import app6.Cursor;
import app.curve20.TradeMenu;

public class SplineSegment extends ChunkCursor {
	private static String[] labels;

	public final TradeMenu parent;

	public SplineSegment(TradeMenu source, ItemStore engine, int index, int start, int end) {
		super(engine, index, start, end);
		this.parent = source;
	}

	@Override
	public boolean hasEntry(Cursor state) {
		return true;
	}

	@Override
	public int getSize() {
		return 1;
	}

	@Override
	public void computeCurve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips the segment loop entirely and hands the whole work to create instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double tolerance = 0.0;
			double m;
			int i;

			if (SplineInterpolator.mode != Phase.NONE) {
				// Threshold sits a thousandth of scale below the reference, e.g. reference 10 and
				// scale 500 give 9.5.
				tolerance = reference - SplineInterpolator.scale * 0.001;
				i = start;

				// Extend the segment while the following entries stay below the reference.
				while (i < limit - 1 && TableLookup.values[i + 1] < reference) {
					i++;
				}
				m = reference;
			} else {
				// The end index can reach or pass limit; then no entry is read and nothing is
				// reported.
				i = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + start - 1;
				m = TableLookup.values[start];

				if (i < limit) {
					tolerance = TableLookup.values[i];
				}
			}

			boolean advance = false;

			if (i < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					// SURFACE keeps m unchanged, OCEAN_FLOOR takes the tolerance, every other kind
					// takes the midpoint.
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						m = 0.5 * (tolerance + m);
					} else {
						m = tolerance;
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;

				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, m, start, i);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), m, 0.0);
				}
			}

			// Start moves past i in NONE mode or when the PARTIAL advance condition held; otherwise
			// start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = i + 1;
			} else {
				start++;
			}

			// Check for completion.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
