/*
 * Represents an editable curve element that keeps its own enabled and selected flags alongside the
 * superclass state and holds an optional Spline. parseData builds a Spline from an element's
 * header and per-point buffers. drawSegments walks the shared TableLookup.values table from index
 * 0 up to the render buffer limit, emitting either ranges or single points through
 * SplineInterpolator according to its static tolerance, mode and kind.
 */
package app4;

import engine.graphics.core.Profiler;
import engine.graphics.core.types.Mode;
import engine.graphics.core.types.Phase;
import engine.graphics.core.math.MathUtil;

import app.curve.Element2;
import app.curve2.PageBuffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import settings.curve6.Options;

import app2.Context;
import app.cache.loader.ShortTriple;
import app.curve10.SplineInterpolator;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app5.Spline;
import app3.Entity;

public class CurveEditor extends Element2 {
	private boolean enabled;
	private boolean selected;
	private Spline data;
	
	public CurveEditor(Context context, Point2 location, Options options) {
		super(context, location, options);
	}
	
	public Spline getData() {
		return data;
	}
	
	public void setData(Spline data) {
		this.data = data;
	}
	
	/**
	 * A null header yields a Spline over a null array, and a null buffer leaves that slot null.
	 */
	public static Spline parseData(Element2 curve) {
		ShortTriple[] points = null;
		
		PageBuffer e = curve.getHeader();
		if (e != null) {
			// the packed value holds the index of the last control point above its low four bits
			int numOfControlPoints = (e.getPacked() >> 4) + 1;
			points = new ShortTriple[numOfControlPoints];
			
			PageBuffer[] computedPoints = curve.getBuffers();
			for (int i = 0; i < numOfControlPoints; i++) {
				PageBuffer p = computedPoints[i];
				if (p != null) {
					short time = p.getTime();
					short distance = p.getDistance();
					short altitude = p.getAltitude();
					points[i] = new ShortTriple(time, distance, altitude);
				}
			}
		}
		
		return new Spline(points);
	}
	
	@Override
	public void onBind(Entity entity) {
		enabled = true;
		super.onBind(entity);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		super.setEnabled(enabled);
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		super.setSelected(selected);
	}
	
	public boolean isSelected() {
		return selected;
	}
	
	@Override
	public void drawSegments(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole drawing to SplineInterpolator.create and skips the
		// table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		final int bufferSize = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		
		while (true) {
			double lower = 0.0;
			int end;
			double y;
			
			if (SplineInterpolator.mode != Phase.PARTIAL) {
				// With a tolerance of 5 the lower bound is first minus 0.005.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the following value stays below the first one
				while (end < bufferSize - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				y = first;
			} else {
				// the tolerance is used as a number of entries here
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				y = TableLookup.values[start];
				if (end < bufferSize) {
					lower = TableLookup.values[end];
				}
			}
			
			int next;
			// Only PARTIAL mode can reach here, so next jumps past the run and the loop ends.
			if (end >= bufferSize) {
				next = SplineInterpolator.mode == Phase.PARTIAL ? end + 1 : start;
			} else {
				// SURFACE keeps y, OCEAN_FLOOR uses the lower bound, and every other kind takes
				// their midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						y = 0.5 * (lower + y);
					} else {
						y = lower;
					}
				}
				
				// A range is emitted in PARTIAL mode, or in NONE mode when the start value lies
				// below the first table value; otherwise one point is emitted and the walk
				// advances by a single entry.
				boolean below = SplineInterpolator.mode == Phase.NONE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.PARTIAL || below) {
					SplineInterpolator.emit(task, y, start, end);
					next = end + 1;
				} else {
					SplineInterpolator.emitPoint(RenderTask.getDefault(), y, 0.0);
					next = start + 1;
				}
			}
			
			start = next;
			// The loop ends once next passes the last index inside the buffer limit.
			if (next > bufferSize - 1) {
				return;
			}
		}
	}
		
	private static String[] labels;
	
}
