/*
 * Walks a table of values in segments and reports a sample for each one, and also carries out a
 * settings-driven dispatch whose returned index is stored in a slot cache. perform reads a key, a
 * short code and a tag from the settings, dispatches them through the registered Sampler, and
 * resets the settings when the code is 5. wrapLines steps idx2 through TableLookup.values up to
 * the buffer limit, chooses each segment's end and sample according to SplineInterpolator's mode
 * and blend mode, and reports each segment that ends below the limit.
 */
package app.curve18;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.util.MathUtil;

import app.TypeDescriptor;
import app.curve.Environment;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import render3.Sampler;

import app.aim.AttributeKey2;

import app.curve15.RenderTask;
import app.search3.CompoundTag;

import app.curve19.SlotCache;

import app7.Renderer;

public class TextWrapper2 implements ThrowingAction {

	public final Renderer host;

	public TextWrapper2(Renderer host) {
		super();
		this.host = host;
	}

	@Override
	public void perform(Settings settings) throws Exception {
		AttributeKey2 key = settings.getValue(TypeDescriptor.nodeTypeA, 0);
		short s3 = settings.getValue(TypeDescriptor.shortType, 0).shortValue();
		CompoundTag tag = settings.getValue(TypeDescriptor.holderD, 0);
		int index = Environment.getInstance().getRegistry().lookup(Sampler.class)
				.dispatch(settings.getContext(), key, tag, true);
		// An index of -1 means nothing is recorded, and an existing cache entry is updated only
		// for a key the cache already holds.
		if (index != -1) {
			SlotCache entry = settings.getContext()
					.getService(SlotCache.class);
			if (entry.hasEntry(key)) {
				entry.getEntry(key).setIndex(index);
			}
		}
		// The reset runs after the dispatch whatever index came back.
		if (s3 == 5) {
			settings.reset();
		}
	}

	public void wrapLines(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the walk is skipped and the profiler is never started.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}
		int idx2 = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double w1 = 0.0;
			double sampleValue;
			int next;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, first = 10 and tolerance = 500 give w1 = 10 - 0.5 = 9.5.
				w1 = first - SplineInterpolator.tolerance * 0.001;
				int loc = idx2;
				// extend the segment while the following entries stay below the reference value
				while (loc < limit - 1 && TableLookup.values[loc + 1] < first) {
					loc++;
				}
				sampleValue = first;
				next = loc;
			} else {
				// For example, a tolerance index of 3 at idx2 = 4 gives next = 6, covering entries
				// 4 to 6; the max with 1 keeps next at least idx2.
				next = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + idx2 - 1;
				sampleValue = TableLookup.values[idx2];
				if (next < limit) {
					w1 = TableLookup.values[next];
				}
			}
			boolean partial = false;
			// A segment whose end reaches the limit is not reported, but idx2 still advances past
			// it.
			if (next < limit) {
				if (SplineInterpolator.blendMode != Mode.PLAIN) {
					if (SplineInterpolator.blendMode != Mode.SHIFTED) {
						// Any blend mode other than PLAIN or SHIFTED takes the midpoint. For
						// example, w1 = 2 and sampleValue = 4 give 3.
						sampleValue = 0.5 * (w1 + sampleValue);
					} else {
						sampleValue = w1;
					}
				}
				// partial holds only in PARTIAL mode when the segment's first entry lies below the
				// reference value.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[idx2] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.report(task, sampleValue, idx2, next);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), sampleValue, 0.0);
				}
			}
			// a full step or a matched partial step moves past the current segment; otherwise idx2
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				idx2 = next + 1;
			} else {
				idx2++;
			}
			if (idx2 > limit - 1) {
				return;
			}
		}
	}
}
