/*
 * Walks TableLookup.values in spans and hands each span to SplineInterpolator for drawing. The
 * shared static scale, mode and kind settings pick the span width and y value, and the first table
 * entry stays fixed as the reference for the whole walk. Rendering only forwards the stored text
 * and style to the event bus.
 */
package app.render3;

import engine.base.common.Profiler;
import engine.base.common.types.Mode;
import engine.base.common.types.Phase;
import engine.base.common.math.MathUtil;

import app.aim.EventBus;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Painter;

public final class TextRenderer implements Painter {
	private static String[] fontNames;

	public final EventBus canvas;
	public final String text;
	public final RenderCallback style;

	public TextRenderer(EventBus canvas, String text, RenderCallback style) {
		super();
		this.canvas = canvas;
		this.text = text;
		this.style = style;
	}

	@Override
	public void render() {
		canvas.remove(text, style);
	}

	public void wrapLine(RenderTask task, CurveFitter2 fitter) {
		// Without a scale the whole task is drawn at once.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.drawDirect(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double rightX = 0.0;
			int end;
			double y;
			if (SplineInterpolator.mode != Phase.NONE) {
				// In this branch rightX is a fixed offset from the first entry, and it matters
				// only when kind picks LAST or the midpoint.
				rightX = first - SplineInterpolator.scale * 0.001;
				end = start;
				// Advance while the next sample still lies left of the first one.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				y = first;
			} else {
				// Span width is the rounded scale but never below one entry, so with a rounded
				// scale of 3 and start 0, end is 2.
				end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
				y = TableLookup.values[start];
				if (end < limit) {
					rightX = TableLookup.values[end];
				}
			}

			boolean ranged = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind != Mode.LAST) {
						// Any kind other than FIRST or LAST uses the midpoint of the span's two
						// ends.
						y = 0.5 * (rightX + y);
					} else {
						y = rightX;
					}
				}
				ranged = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.drawRange(task, y, start, end);
				} else {
					// Spans that are neither NONE nor ranged draw a single point at the target, at
					// y.
					SplineInterpolator.drawPoint(RenderTask.getTarget(), y, 0.0);
				}
			}

			// The start index moves past end only in NONE mode or for a ranged span; otherwise
			// start moves on by one entry.
			int next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
			start = next;
			// The walk stops once start passes the last valid index, so a limit of 0 or 1 ends
			// after one pass.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
