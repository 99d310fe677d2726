/*
 * Wraps a subclass's drawing between a save and a restore of OpenGL state, and splits table values
 * into segments that each get a spline. run calls setupGl, then the abstract drawContent, then
 * restoreGl. A static flag pairs each setup with one restore, and the Surface saved at setup is
 * reset on restore. drawSegments walks TableLookup.values from index 0 to RenderTask.getCount(),
 * choosing segment ends by SplineInterpolator's mode and scale.
 */
package app.render3;

import engine.core.base.Profiler;
import engine.core.base.math.MathUtil;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.SlickException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Context;

import app.curve15.RenderTask;

import app.render5.Surface;

public abstract class GameScreen {
	private static Surface state;
	private static boolean initialized;

	static {
		initialized = false;
	}

	public GameScreen() {
	}

	public static void setupGl() {
		if (!initialized) {
			Context.getInstance().init();
			state = MeshBuffer.acquire();
			MeshBuffer.flush();
			// These pushes must be undone by the pops in restoreGl in reverse order: projection
			// first, then modelview, client attributes and server attributes.
			GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
			GL11.glPushClientAttrib(0xFFFFF);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glPushMatrix();
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glPushMatrix();
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			initialized = true;
		}
	}

	public static void restoreGl() {
		if (initialized) {
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glPopMatrix();
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glPopMatrix();
			GL11.glPopClientAttrib();
			GL11.glPopAttrib();
			// If acquire gave no surface, the buffer is flushed instead.
			if (state != null)
				state.reset();
			else
				MeshBuffer.flush();
			initialized = false;
		}
	}

	public final void run() throws SlickException {
		setupGl();
		drawContent();
		restoreGl();
	}

	public abstract void drawContent() throws SlickException;

	public void drawSegments(RenderTask task, CurveFitter2 fitter) {
		// a zero scale hands the whole screen over in one call
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.createFor(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double lower = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// lower sits scale*0.001 below the first value, e.g. first 2.0 and scale 500 give
				// 1.5.
				lower = first - SplineInterpolator.scale * 0.001;
				end = start;
				// extend the segment while the following values stay below the first one
				while (end < count - 1 && TableLookup.values[end + 1] < first)
					end++;
				value = first;
			} else {
				// Segments span MathUtil.floor(scale) entries, at least one, e.g. scale 3 and
				// start 0 give end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count)
					lower = TableLookup.values[end];
			}
			int last = end;

			boolean ranged;
			// An end past the table creates no spline, but start still advances.
			if (last >= count) {
				ranged = false;
			} else {
				// FIRST keeps value, LAST takes lower, any other kind takes the midpoint, e.g. 2.0
				// and 1.5 give 1.75.
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind == Mode.LAST)
						value = lower;
					else
						value = 0.5 * (lower + value);
				}

				ranged = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.FIXED || ranged)
					SplineInterpolator.create(task, value, start, last);
				else
					SplineInterpolator.createAt(RenderTask.current(), value, 0.0);
			}

			// Fixed or ranged segments move start forward; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.FIXED || ranged)
				start = last + 1;
			else
				start++;

			// With count 0 or 1 this returns after the first pass.
			if (start > count - 1)
				return;
		}
	}
}  // class GameScreen
