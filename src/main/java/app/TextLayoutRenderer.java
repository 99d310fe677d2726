/*
 * Lays out glyph runs by walking the shared TableLookup.values table, choosing one value per run
 * and either interpolating the run or emitting the value, under the static SplineInterpolator
 * settings (scale, mode, order). Segment and span lookups go to SpanFactory, and renderLines
 * resets item content and advances item stages.
 */
package app;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.util.MathUtil;

import java.util.List;

import app.curve.Item;
import app.layout.AudioMixer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.SpanFactory;

import app.curve10.SplineInterpolator;

import app.curve11.CurveConstants;

import app.curve13.Buffer;

import app.text.layout.PageStore;
import app.curve15.RenderTask;
import app.curve15.TreeNode;

import app.curve19.Item2;

import app.render6.ModuleLoader;

import app.curve23.SplineInterpolator2;

public class TextLayoutRenderer extends PageStore {
	private static String[] labels;
	
	public TextLayoutRenderer(ModuleLoader layoutModel) {
		super(layoutModel, SplineInterpolator2.class);
	}

	@Override
	public void renderLines(int index, TreeNode node, Item2 item, List<Item2> items, Buffer buffer) {
		// The channel reset runs before the node null check, so it happens even when node is null.
		if (item.getContent() instanceof Item) {
			AudioMixer.resetChannel((Item) item.getContent());
		}

		if (node == null) {
			return;
		}

		// Only stage 12 on the base node advances to 13; every other stage is left as is.
		if (node == CurveConstants.BASE_NODE && item.getStage() == 12) {
			item.setStage(13);
		}
	}

	@Override
	public TreeNode findSegment(int index) {
		// findSegment and findSpan differ only in the flag passed to SpanFactory.lookup.
		return SpanFactory.lookup(index, false);
	}

	@Override
	public TreeNode findSpan(int index) {
		return SpanFactory.lookup(index, true);
	}

	@Override
	public void layoutGlyphs(RenderTask task, CurveFitter2 fitter) {
		// A scale of 0.0 is treated as not yet set up: create is called and nothing is laid out on
		// this call.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double lowerBound = 0.0;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The scale is taken in thousandths, so scale 200 puts lowerBound 0.2 below
				// first.
				lowerBound = first - SplineInterpolator.scale * 0.001;
				end = start;
				// extend the run while the following values stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The run is a fixed width of floor(scale) entries, at least one; scale 4.7 with
				// start 0 gives end 3.
				end = Math.max(1, MathUtil.floor(SplineInterpolator.scale)) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lowerBound = TableLookup.values[end];
				}
			}

			boolean interpolated = false;
			// A run whose end reaches limit produces no output; the loop only moves start on.
			if (end < limit) {
				if (SplineInterpolator.order != Mode.SURFACE) {
					if (SplineInterpolator.order != Mode.OCEAN_FLOOR) {
						// This is the midpoint of the two values, so lowerBound 0.2 and value 0.6
						// give 0.4. SURFACE keeps the value unchanged, and OCEAN_FLOOR uses
						// lowerBound.
						value = 0.5 * (lowerBound + value);
					} else {
						value = lowerBound;
					}
				}

				// A run counts as interpolated only in FULL mode, and only when its start entry is
				// below first.
				interpolated = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || interpolated) {
					SplineInterpolator.interpolate(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// without an interpolated run start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || interpolated) {
				start = end + 1;
			} else {
				start = start + 1;
			}

			// The loop ends once start passes the last index, limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}

}
