package app.curve;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

/**
 * A codec for signed bytes.
 */
public final class ByteCodec implements Store
{
	private static String[] names;

	/**
	 * Creates a codec for signed bytes.
	 */
	public ByteCodec()
	{
	}

	/**
	 * Writes a byte.
	 *
	 * @param out
	 *            the output.
	 * @param value
	 *            the byte to write.
	 */
	public void put(final DataStream out, final Byte value)
	{
		// A null value throws NullPointerException when unboxed.
		out.writeByte(value.byteValue());
	}

	/**
	 * Gets the stored byte.
	 *
	 * @param in
	 *            the input.
	 *
	 * @return the byte.
	 */
	public Byte getByte(final DataStream in)
	{
		return Byte.valueOf(in.readByte());
	}

	/**
	 * Returns the given byte unchanged.
	 */
	public Byte resolve(final Byte in)
	{
		return in;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object resolve(final Object in)
	{
		// A value that is not a Byte throws ClassCastException.
		return resolve((Byte) in);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object get(final DataStream in)
	{
		return getByte(in);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void put(final DataStream out, final Object value)
	{
		put(out, (Byte) value);
	}

	/**
	 * Walks the lookup table window by window and hands each window to the
	 * interpolator.
	 *
	 * @param task
	 *            the render task.
	 * @param fitter
	 *            the context.
	 */
	public void sample(final RenderTask task,
		final CurveFitter2 fitter)
	{
		// A scale of zero hands the whole task to the interpolator and skips the windowed walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.render(this, task);
			return;
		}
		int start = 0;
		final int length = RenderTask.getBufferLimit();
		// Every window is measured against the first table entry.
		final double referenceValue = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Mode.COUNT) {
				// the window reaches back scale / 1000 from the reference value
				previous = referenceValue - SplineInterpolator.scale * 0.001;
				end = start;
				// Stopping at length - 1 keeps the lookahead read of values[end + 1] inside the
				// buffer limit.
				while (end < length - 1
					&& TableLookup.values[end + 1] < referenceValue) {
					end++;
				}
				value = referenceValue;
			} else {
				// the window spans a fixed number of entries
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// If the window runs past the limit, previous stays 0.0.
				if (end < length) {
					previous = TableLookup.values[end];
				}
			}
			boolean found;
			// A window that ends past the limit emits nothing.
			if (end >= length) {
				found = false;
			} else {
				// CURRENT keeps value, PREVIOUS takes the window edge, and any other phase takes
				// the midpoint; previous 2 and value 6 give 4.
				if (SplineInterpolator.phase != Phase.CURRENT) {
					if (SplineInterpolator.phase != Phase.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				// Only DURATION mode can set found.
				found = SplineInterpolator.mode == Mode.DURATION
					&& TableLookup.values[start] < referenceValue;
				if (SplineInterpolator.mode == Mode.COUNT || found) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.current(), value, 0.0);
				}
			}
			final int next;
			// In COUNT mode the next window starts right after this one, so windows never overlap.
			if (SplineInterpolator.mode == Mode.COUNT || found) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (next > length - 1) {
				return;
			}
		}
	}
}
