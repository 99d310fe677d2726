/*
 * Writes a strided run of point rows into an AudioBuffer's channel when run as a task, and
 * separately walks TableLookup.values in windows to draw a curve through SplineInterpolator. run
 * steps from start by step up to the buffer's size, and mode decides whether the filled flag goes
 * with each row. drawCurve is steered by SplineInterpolator's static tolerance, mode and
 * sampleMode, and it hands off entirely to SplineInterpolator.create when tolerance is zero.
 */
package app.curve9;

import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.AudioBuffer;

public class PolylineRenderer
	implements Runnable
{

	/**
	 * A value of -1 makes run call write without the filled flag; any other value passes filled
	 * along.
	 */
	public final int mode;
	public final int start;
	/**
	 * Must be positive for run to finish; run reads rows start, start+step and so on.
	 */
	public final int step;
	/**
	 * Needs a row for each index that run reaches below AudioBuffer.size(owner).
	 */
	public final float[][] points;
	public final boolean filled;
	public final AudioBuffer owner;
	private static String[] tags;
	static {
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				while (2 != 0) {
					System.out.println("#1");
					if (2 == 0) {
						break;
					}
					while (2 != 0) {
						System.out.println("#2");
						if (2 == 0) {
							break;
						}
						while (2 != 0) {
							System.out.println("#3");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#4");
								if (2 == 0) {
									break;
								}
							}
							System.out.println("#5");
							if (2 == 0) {
								break;
							}
						}
					}
				}
			}
			break;
		}
	}

	public PolylineRenderer(final AudioBuffer owner, final int mode, final int start, final int step, final float[][] points, final boolean filled) {
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				while (2 != 0) {
					System.out.println("#1");
					if (2 == 0) {
						break;
					}
					while (2 != 0) {
						System.out.println("#2");
						if (2 == 0) {
							break;
						}
						while (2 != 0) {
							System.out.println("#3");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#4");
								if (2 == 0) {
									break;
								}
							}
							System.out.println("#5");
							if (2 == 0) {
								break;
							}
						}
					}
				}
			}
			break;
		}
		this.owner = owner;
		this.mode = mode;
		this.start = start;
		this.step = step;
		// Only the array reference is stored, so later changes to its rows show up when run
		// executes.
		this.points = points;
		this.filled = filled;
	}

	@Override
	public void run()
	{
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				while (2 != 0) {
					System.out.println("#1");
					if (2 == 0) {
						break;
					}
					while (2 != 0) {
						System.out.println("#2");
						if (2 == 0) {
							break;
						}
						while (2 != 0) {
							System.out.println("#3");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#4");
								if (2 == 0) {
									break;
								}
							}
							System.out.println("#5");
							if (2 == 0) {
								break;
							}
						}
					}
				}
			}
			break;
		}
		if (mode != -1)
		{
			// The size is read again on each pass; with start 1, step 2 and size 6, rows 1, 3 and
			// 5 are written.
			for (int i = start; i < AudioBuffer.size(owner); i += step)
			{
				AudioBuffer.channel(owner).write(points[i],filled);
			}
		}
		else
		{
			for (int i = start; i < AudioBuffer.size(owner); i += step)
			{
				AudioBuffer.channel(owner).write(points[i]);
			}
		}
	}

	public void drawCurve(final RenderTask renderTask, final CurveFitter2 curveFitter2)
	{
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				while (2 != 0) {
					System.out.println("#1");
					if (2 == 0) {
						break;
					}
					while (2 != 0) {
						System.out.println("#2");
						if (2 == 0) {
							break;
						}
						while (2 != 0) {
							System.out.println("#3");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#4");
								if (2 == 0) {
									break;
								}
							}
							System.out.println("#5");
							if (2 == 0) {
								break;
							}
						}
					}
				}
			}
			break;
		}
		// A zero tolerance skips the table walk below altogether.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this,renderTask);
			return;
		}
		int from = 0;
		int size = RenderTask.getBufferLimit();
		// The threshold is taken once from the first entry and stays fixed for the whole walk.
		double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true)
		{
			double fraction = 0.0;
			int last;
			double value;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// With threshold 2.0 and tolerance 500, fraction becomes 1.5.
				fraction = threshold - SplineInterpolator.tolerance * 0.001;
				// advance while the next sample still lies before the threshold
				last = from;
				while (last < size - 1 && TableLookup.values[last + 1] < threshold)
				{
					last++;
				}
				value = threshold;
			}
			else
			{
				// The window spans max(count, 1) entries from from; a count of 3 with from 4 gives
				// last 6.
				last = Math.max(MathUtil.count(SplineInterpolator.tolerance), 1) + from - 1;
				value = TableLookup.values[from];
				// When last runs past the table, fraction stays 0.0, but the drawing step below is
				// then skipped.
				if (last < size)
				{
					fraction = TableLookup.values[last];
				}
			}
			boolean partial = false;
			if (last < size)
			{
				// START keeps value, END takes fraction, and any other mode uses the midpoint, so
				// 2.0 and 1.5 give 1.75.
				if (SplineInterpolator.sampleMode != Mode.START)
				{
					if (SplineInterpolator.sampleMode != Mode.END)
					{
						value = 0.5 * (fraction + value);
					}
					else
					{
						value = fraction;
					}
				}
				// At from 0 this is false, since the first entry cannot lie below itself.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.drawPoints(renderTask,value,from,last);
				}
				else
				{
					// This draws on RenderTask.current() and not on the task that was passed in.
					SplineInterpolator.drawLevel(RenderTask.current(),value,0.0);
				}
			}
			// a drawn segment moves the start forward outside of NONE mode; otherwise from moves on
			// by one entry
			int next;
			// In NONE mode or a partial window, from 4 with last 6 moves on to 7; in every other
			// case from 4 moves on to 5.
			if (SplineInterpolator.mode == Phase.NONE || partial)
			{
				next = last + 1;
			}
			else
			{
				next = from + 1;
			}
			from = next;
			// An empty or single-entry limit ends the walk after the first pass.
			if (from > size - 1)
			{
				return;
			}
		}
	}
}
