package app.curve16;

import lib.base.common.Profiler;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.Typed;
import com.mojang.datafixers.schemas.Schema;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.NamedChoiceFix;

import app.animation.curve.TypeRewriter;

public final class KnotSpanFix extends NamedChoiceFix {

	private static String[] names;

	public KnotSpanFix(Schema input, boolean changesType, String name, DSL.TypeReference reference, String choiceName) {
		super(input, changesType, name, reference, choiceName);
	}

	@Override
	public Typed<?> transformTyped(Typed<?> input) {
		// Only the remainder is rewritten; the chosen type is left unchanged.
		return input.update(DSL.remainderFinder(), TypeRewriter::rewrite);
	}

	@Override
	public void fit(RenderTask task, CurveFitter2 fitter) {
		// A zero scale is handed to create and returns early.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int bb_index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		// Walk the value table one span at a time, starting at bb_index.
		while (true) {
			double bb_localMax = 0.0D;
			double bb_sampleValue;
			int bb_searchIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The local maximum sits scale thousandths below the current value; scale 500
				// makes it 0.5 lower.
				bb_localMax = first - SplineInterpolator.scale * 0.001D;
				bb_searchIndex = bb_index;

				// Stops at limit - 1 so the lookahead read never leaves the buffer.
				while (bb_searchIndex < limit - 1 && TableLookup.values[bb_searchIndex + 1] < first) {
					++bb_searchIndex;
				}

				bb_sampleValue = first;
			} else {
				// Fixed-width span: scale 4.7 at index 10 gives search index 13, so the span
				// covers entries 10 to 13, four values.
				bb_searchIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + bb_index - 1;
				bb_sampleValue = TableLookup.values[bb_index];
				if (bb_searchIndex < limit) {
					bb_localMax = TableLookup.values[bb_searchIndex];
				}
			}
			int bb_spanEnd = bb_searchIndex;

			boolean bb_hasRegion;
			// A span reaching past the buffer limit emits nothing.
			if (bb_spanEnd >= limit) {
				bb_hasRegion = false;
			} else {
				if (SplineInterpolator.heightMode != Mode.SURFACE) {
					if (SplineInterpolator.heightMode != Mode.OCEAN_FLOOR) {
						// Midpoint: local max 4 and sample 2 give 3.
						bb_sampleValue = 0.5D * (bb_localMax + bb_sampleValue);
					} else {
						bb_sampleValue = bb_localMax;
					}
				}
				bb_hasRegion = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[bb_index] < first;
				if (SplineInterpolator.mode == Phase.NONE || bb_hasRegion) {
					SplineInterpolator.addSpan(task, bb_sampleValue, bb_index, bb_spanEnd);
				} else {
					SplineInterpolator.addPoint(RenderTask.isEnabled(), bb_sampleValue, 0.0D);
				}
			}

			// Move past the span when it was handed over as a whole; otherwise bb_index moves on by
			// one entry.
			if (SplineInterpolator.mode == Phase.NONE || bb_hasRegion) {
				bb_index = bb_spanEnd + 1;
			} else {
				++bb_index;
			}
			// Ends once bb_index passes the last entry below limit.
			if (bb_index > limit - 1) {
				return;
			}
		}
	}

}
