/*
 * Keeps a cached on/off flag for one GL capability id so that glEnable or glDisable is called only
 * when the requested state differs from the flag. drawCurve walks TableLookup.values from index 0
 * up to the task's buffer limit, splits it into segments and reports each one to
 * SplineInterpolator.
 */
package app.render6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app4.Partition.RenderTask;

public class GlCapability {
	private final int capability;
	private boolean enabled;

	public GlCapability(int capability) {


		this.capability = capability;
	}

	public void disable() {


		// The constant expression evaluates to false.
		setEnabled((0x7cd & ~0x47ed) != 0);
	}

	public void enable() {


		// The constant expression evaluates to true.
		setEnabled((0x38d & 0x871) != 0);
	}

	public void setEnabled(boolean on) {


	    RenderSystem.withState(RenderSystem::restore);
        // No GL call is made when the state already matches the cached flag.
        if (on != enabled) {
            enabled = on;

            if (!on) {


				GL11.glDisable(capability);
            } else {
				GL11.glEnable(capability);
            }
        }

	}

	public static boolean isEnabled(GlCapability cap) {


		return cap.enabled;
	}

	public void drawCurve(RenderTask task, CurveFitter2 fitter) {


		// With zero tolerance the whole job goes to SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();
		while (true) {
			double lo = 0;
			double hi;
			int stop;
			if (SplineInterpolator.mode != ap.a) {
				lo = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment while the following samples stay below the first one
				stop = start;
				while (stop < end - 1 && TableLookup.values[stop + 1] < first) {
					stop++;
				}
				hi = first;
			} else {
				// A fixed window of at least one sample; for example, start 5 with a window of 4
				// gives stop 8.
				stop = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
				hi = TableLookup.values[start];
				if (stop < end) {
					lo = TableLookup.values[stop];
				}
			}
			int next;
			if (stop >= end) {
				// segment runs past the buffer: nothing is drawn
				next = SplineInterpolator.mode == ap.a ? stop + 1 : start;
			} else {
				// Kind ao.a keeps hi, ao.c uses lo, and any other kind takes the midpoint, so lo 2
				// and hi 4 give 3.
				if (SplineInterpolator.kind != ao.a) {
					if (SplineInterpolator.kind == ao.c) {
						hi = lo;
					} else {
						hi = 0.5 * (lo + hi);
					}
				}
				boolean below = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == ap.a || below) {
					SplineInterpolator.report(task, hi, start, stop);
					next = stop + 1;
				} else {
					SplineInterpolator.reportValue(RenderTask.isEnabled(), hi, 0.0);
					next = start + 1;
				}
			}
			start = next;
			// The loop ends once start passes the last index before the limit.
			if (start > end - 1) {
				return;
			}
		}
	}
}
