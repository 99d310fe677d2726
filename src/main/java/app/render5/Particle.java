/*
 * Particle is a PathWalker with reduced gravity and a 40-tick lifetime that hands its source,
 * position and motion to Renderer.draw when the countdown expires. Each collision check cuts its
 * motion to 2 percent. moveWithCollision walks TableLookup.values in runs, with run length and the
 * value drawn set by SplineInterpolator's static tolerance, mode and kind, and draws one segment
 * or point per run.
 */
package app.render5;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.text.layout.LineBreaker;
import app.curve15.RenderTask;

import app.curve20.PathWalker;

public class Particle extends PathWalker
{
	private final ItemSource world;

	/**
	 * Passes null as the last superclass argument; the ItemSource is kept separately.
	 */
	private Particle(World world, double x, double y, double z, AbstractNavigation movingObjectPositionIn, ItemSource source)
	{
		super(world, x, y, z, movingObjectPositionIn, null);

		this.world = source;
		// Scales the inherited gravity to 2 percent of its value.
		this.gravity *= 0.02F;
        this.maxAge = 40;
	}

	/**
	 * Decrements the timer and updates state.
	 */
	@Override
	public void decrementTimer()
	{
		final int i = this.maxAge;
        this.maxAge = i - 1;

		// The test uses the value before the decrement, so with maxAge 40 calls one to forty see
		// 40 down to 1, and the forty-first sees 0 and expires.
		if (i <= 0)
		{
			this.setDead();
			Renderer.draw(this.world, this.posX, this.posY, this.posZ, this.motionX, this.motionY, this.motionZ);
		}
	}

	@Override
	public void checkCollisions()
	{
		// Motion on each axis drops to 2 percent per call, so a motionX of 1.0 becomes 0.02.
		this.motionX *= 0.02D;
		this.motionY *= 0.02D;
		this.motionZ *= 0.02D;
	}

	/**
	 * requestPosition is accepted but not passed on.
	 */
	public Particle(World world, double x, double y, double z, AbstractNavigation movingObjectPositionIn, ItemSource source, LineBreaker requestPosition)
	{
		this(world, x, y, z, movingObjectPositionIn, source);
	}

	@Override
    public void moveWithCollision(final RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and leaves the work to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int count = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double next = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a tolerance of 500 puts next at first minus 0.5.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;

                // skip the following entries that are still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                value = first;
            } else {
                // The run spans toSteps(tolerance) entries, at least one, so toSteps 3 from start
                // 0 gives end 2.
                end = Math.max(MathUtil.toSteps(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean split = false;

            // A run whose end is at or past count draws nothing.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        // With no SURFACE or NEXT kind, the midpoint is used, so value 2 and next
                        // 4 give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // without a phase or after a split does the next run begin behind this one; otherwise
            // start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || split) {
                // A handled range moves start past it; otherwise start moves on by one entry.
                start = end + 1;
            } else {
                start++;
            }

            // The walk ends once start passes the last buffer index.
            if (start > count - 1) {
                return;
            }
        }
	}
}
