/*
 * Holds an immutable origin, direction, span and two flags on top of NearestSearch, with
 * with-methods that build modified copies. search scans the shared TableLookup values under static
 * settings read from SplineInterpolator. It uses instance state only when a zero tolerance hands
 * this object to SplineInterpolator.create.
 */
package app.curve14;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.render.curve.ArcStatus;

import app.curve18.Direction;

import app6.NearestSearch;

import app.render5.Vec3;

public class Paragraph extends NearestSearch {

	private static String[] tokens;

	private final Direction font;
	private final Vector3 span;
	/**
	 * wrap can only be true through create; the public constructor always sets it false.
	 */
	private final boolean wrap, bidi;


	public static Paragraph create(Vec3 vec3, Direction direction, Vector3 span) {
		return new Paragraph(true, vec3, direction, span, false);
	}

	public Paragraph(Vec3 vec3, Direction direction, Vector3 span, boolean z) {
		super(vec3);
		this.wrap = false;
		this.font = direction;
		this.span = span;
		this.bidi = z;
	}

	private Paragraph(boolean z, Vec3 vec3, Direction direction, Vector3 span, boolean z2) {
		super(vec3);
		this.wrap = z;
		this.font = direction;
		this.span = span;
		this.bidi = z2;
	}

	/**
	 * Copies keep wrap and bidi, so a Paragraph made by create stays WRAPPED.
	 */
	public Paragraph withFont(Direction direction) {
		return new Paragraph(this.wrap, this.origin, direction, this.span, this.bidi);
	}

	public Paragraph withSpan(Vector3 span) {
		return new Paragraph(this.wrap, this.origin, this.font, span, this.bidi);
	}

	public Vector3 getSpan() {
		return this.span;
	}

	public Direction getFont() {
		return this.font;
	}

	@Override
	public ArcStatus createRegion() {
		ArcStatus arcRenament = ArcStatus.NORMAL;
		if (this.wrap) {
			arcRenament = ArcStatus.WRAPPED;
		}
		return arcRenament;
	}

	/**
	 * Returns the flag passed as the constructors' last argument.
	 */
	public boolean isWrap() {
		return this.bidi;
	}

	@Override
	public void search(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double other = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				other = target - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Outside NONE mode, end advances while the next entry stays below target, the
				// first table value.
				while (end < bufferLimit - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value = target;
			} else {
				// In NONE mode the window holds max(toInt(tolerance), 1) entries; tolerance 3 at
				// start 0 gives end 2, and values[end] is read only when end is inside the buffer.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < bufferLimit) {
					other = TableLookup.values[end];
				}
			}
			boolean partial = false;
			if (end < bufferLimit) {
				// SURFACE keeps value, OCEAN_FLOOR takes other, and any other kind averages them,
				// so 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (other + value);
					} else {
						value = other;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// a reported range moves the start forward; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				start = end + 1;
			} else {
				start++;
			}
			// The scan ends once start passes the last buffer index.
			if (start > bufferLimit - 1) {
				return;
			}
		}
	}
}
