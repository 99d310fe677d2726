/*
 * Builds curve segments for a scene and draws a render task in windows of sample entries. Segment
 * creation casts the anchor to a position and passes the coordinates and the stored sequence
 * factory to a new wanderer. Drawing reads the shared static tolerance, phase and type on
 * GraphicCurve and the shared Samples.values array, then picks a range draw or a level draw for
 * each window.
 */
package app.search4;

import engine.core.common.Profiler;
import engine.core.common.mode.Mode;
import engine.core.common.mode.Phase;
import engine.core.common.math.MathUtil;

import app.shape.point.Position;

import dsp.Samples;

import clip.Bounds2;

import geometry.Anchor4;
import geometry.factory.CurveFactory2;

import graphics.GraphicCurve;

import curve.World;

import app.curve15.RenderTask;
import app.curve15.Wanderer;

import app.render6.SequenceFactory;

public class CurveBuilder implements CurveFactory2 {

	private static String[] tags;

	private final SequenceFactory source;

	public CurveBuilder(SequenceFactory factory) {
		source = factory;
	}

	public Segment createPositionSegment(Position start, World scene,
								 double x1, double y1, double x2, double y2,
								 double x3, double y3) {
		return new Wanderer(scene, x1, y1, x2, y2, x3, y3, source, null);
	}

	@Override
	public Segment createSegment(Anchor4 head, World scene,
								 double x1, double y1, double x2, double y2,
								 double x3, double y3) {
		// A ClassCastException is thrown if the anchor is not a Position.
		return createPositionSegment((Position) head, scene, x1, y1, x2, y2, x3, y3);
	}

	public void drawPath(RenderTask task, Bounds2 bounds) {
		// A zero tolerance draws the whole task in one call and skips the windowing below.
		if (GraphicCurve.tolerance == 0.0) {
			GraphicCurve.drawAll(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		// base stays the first sample for the whole walk, so every window compares against it.
		double base = Samples.values[0];
		Profiler.begin();
		while (true) {
			double low = 0.0;
			int end;
			double cursor;
			if (GraphicCurve.mode != Phase.NONE) {
				// Tolerance is scaled by a thousandth: a tolerance of 2.5 gives low = base -
				// 0.0025.
				low = base - GraphicCurve.tolerance * 0.001;
				end = start;
				// extend the run while the following samples stay below the first one
				while (end < count - 1 && Samples.values[end + 1] < base) {
					end++;
				}
				cursor = base;
			} else {
				// The max keeps each window at least one entry long; with a ceil of 3, start 0
				// gives end 2 and the next window starts at 3.
				end = Math.max(MathUtil.ceil(GraphicCurve.tolerance), 1) + start - 1;
				cursor = Samples.values[start];
				if (end < count) {
					low = Samples.values[end];
				}
			}
			boolean partial = false;
			// A window ending past the last entry draws nothing and the loop only advances.
			if (end < count) {
				if (GraphicCurve.type != Mode.SURFACE) {
					if (GraphicCurve.type == Mode.FLOOR) {
						cursor = low;
					} else {
						// Any type other than SURFACE or FLOOR draws at the midpoint of low and
						// cursor.
						cursor = 0.5 * (low + cursor);
					}
				}
				partial = GraphicCurve.mode == Phase.PARTIAL && Samples.values[start] < base;
				if (GraphicCurve.mode == Phase.NONE || partial) {
					GraphicCurve.drawRange(task, cursor, start, end);
				} else {
					GraphicCurve.drawLevel(task.isEnabled(), cursor, 0.0);
				}
			}
			// without a phase every run advances; otherwise only partial runs do, and any other
			// start moves on by one entry
			int next = (GraphicCurve.mode == Phase.NONE || partial) ? end + 1 : start + 1;
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
}
