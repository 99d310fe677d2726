package app.animation.curve;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.ArrayList;

import app.layout.Point2;

import app.curve3.TableLookup;

import app.curve4.Track;

import app.curve5.CurveFitter2;

import app3.FloatMapper;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Keyframe curve.
 */
public class KeyframeCurve implements FloatMapper
{
	/**
	 * The host track.
	 */
	public final Track host;

	/**
	 * List of keyframes describing this curve.
	 */
	private ArrayList keyframes;

	/**
	 * Whether this curve is enabled.
	 */
	private boolean enabled;

	private int index;

	private int count;

	/**
	 * Constructs a keyframe curve with a specified host, keyframe set,
	 * index and count.
	 *
	 * @param host      the host
	 * @param keyframes the keyframes
	 * @param index     the index
	 * @param count     the count
	 */
	public KeyframeCurve(Track host, ArrayList keyframes, final int index,
		final int count)
	{
		super();
		this.host = host;
		this.keyframes = keyframes;
		this.index = index;
		this.count = count;
		// The mask leaves no bits set because 0x6ac has no bit outside 0x6fc, so a new curve
		// always starts disabled.
		this.enabled = (~0x6fc & 0x6ac) != 0;
	}

	/**
	 * Sets the keyframes.
	 *
	 * @param keyframes the keyframes to set
	 */
	public void setKeyframes(final ArrayList keyframes)
	{
		this.keyframes = keyframes;
	}

	/**
	 * Getter for the keyframes
	 *
	 * @return the keyframes
	 */
	public ArrayList getKeyframes()
	{
		return keyframes;
	}

	/**
	 * Maps an input value by finding interpolation from this curve.
	 *
	 * @param input the input value for this curve
	 * @return the interpolated output value, or 0 if no interval matches
	 */
	@Override
	public float map(final float input)
	{
		// Current keyframe and next keyframe.
		Point2 frame0 = (Point2) this.keyframes.get(0);

		// Keyframes are expected in ascending x order. An empty list fails at get(0) before the
		// loop, and a single keyframe matches nothing.
		for (int i = 1; i < this.keyframes.size(); ++i)
		{
			// Iterate through keyframes until matching interval is found.
			final Point2 frame1 = (Point2) this.keyframes.get(i);
			// Both ends are inclusive, so an input equal to a shared keyframe x is resolved by the
			// earlier interval.
			if (input >= frame0.getX() && input <= frame1.getX())
			{
				// Linear interpolation. For frames (0, 10) and (2, 20), an input of 1 gives t =
				// 0.5 and a result of 15.
				final float t = (input - frame0.getX())
					/ (frame1.getX() - frame0.getX());
				return frame0.getY() + t * (frame1.getY() - frame0.getY());
			}
			frame0 = frame1;
		}

		// Inputs below the first x or above the last x fall through to 0, not to the nearest
		// keyframe value.
		return 0.0f;
	}

	/**
	 * Returns whether this curve is enabled.
	 *
	 * @return true if enabled
	 */
	public boolean isEnabled()
	{
		return this.enabled;
	}

	/**
	 * Enables or disables this curve.
	 *
	 * @param enabled the enabled
	 */
	public void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * Returns the count.
	 *
	 * @return the count
	 */
	public int getCount()
	{
		return this.count;
	}

	/**
	 * Sets the count.
	 *
	 * @param count the count
	 */
	public void setCount(final int count)
	{
		this.count = count;
	}

	/**
	 * Returns the index.
	 *
	 * @return the index
	 */
	public int getIndex()
	{
		return this.index;
	}

	/**
	 * Sets the index.
	 *
	 * @param index the index
	 */
	public void setIndex(final int index)
	{
		this.index = index;
	}

	/**
	 * Passes this curve to the task, range by range over the lookup
	 * table.
	 *
	 * @param task   the render task
	 * @param fitter the curve fitter
	 */
	public void apply(final RenderTask task,
		final CurveFitter2 fitter)
	{
		// A zero tolerance skips the table walk and passes the whole curve to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0d)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];

		Profiler.begin();

		while (true)
		{
			double next = 0.0d;
			double value;
			int end;
			if (SplineInterpolator.mode != Mode.NONE)
			{
				// Tolerance is scaled by 1/1000. A tolerance of 2 gives next = first - 0.002.
				next = first - SplineInterpolator.tolerance * 0.001d;
				end = start;
				// Advance while the following entry is still below the first value.
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				value = first;
			}
			else
			{
				// The range covers span(tolerance) entries starting at start. A span of 4 from
				// start 8 ends at 11.
				end = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// next is only read inside the table, so it stays 0 when the range runs past
				// limit.
				if (end < limit)
				{
					next = TableLookup.values[end];
				}
			}

			boolean ranged = false;
			if (end < limit)
			{
				// Pick the emitted value: the first one, the next one or their midpoint.
				if (SplineInterpolator.phase != Phase.START)
				{
					if (SplineInterpolator.phase != Phase.END)
					{
						value = 0.5d * (next + value);
					}
					else
					{
						value = next;
					}
				}

				// BLOCK mode emits a range only while the start entry lies below the first table
				// value.
				ranged = SplineInterpolator.mode == Mode.BLOCK
					&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Mode.NONE || ranged)
				{
					SplineInterpolator.emitRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.emitValue(RenderTask.getActive(), value,
						0.0d);
				}
			}

			if (SplineInterpolator.mode == Mode.NONE || ranged)
			{
				start = end + 1;
			}
			else
			{
				start = start + 1;
			}
			// The walk ends once start passes the last usable buffer index.
			if (start > limit - 1)
			{
				return;
			}
		}
	}
}
