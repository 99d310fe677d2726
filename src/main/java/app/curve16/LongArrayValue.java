/*
 * Holds a named array of longs and serializes it as an int count followed by each long, in the
 * same order for writing and reading. Copies handed out by getValue, copyValues and copy are
 * clones, so callers cannot change the stored array through them. interpolate walks
 * TableLookup.values in ranges up to the render buffer limit, choosing each range's end and output
 * value from the static mode, kind and tolerance of SplineInterpolator, and hands each result to
 * it.
 */
package app.curve16;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

public class LongArrayValue extends AbstractValue {
	private static String[] labels;

	private long[] values;
	
	/**
	 * Starts with an empty array, so size() is 0 and writeFields writes only a zero count.
	 */
	public LongArrayValue(String text) {
		this(text, new long[0]);
	}
	
	/**
	 * Keeps the given array reference as is, so later writes to the caller's array are seen here.
	 */
	public LongArrayValue(String text, long[] values) {
		super(text);
		this.values = values;
	}
	
	@Override
	public Object getValue() {
		return copyValues();
	}
	
	public long[] copyValues() {
		return values.clone();
	}
	
	/**
	 * A null argument leaves the current array in place; otherwise a clone is stored.
	 */
	public void setValues(long[] values) {
		if (values != null) {
			this.values = values.clone();
		}
	}
	
	public long GetValue(int index) {
		return values[index];
	}
	
	public void SetValue(int index, long value) {
		values[index] = value;
	}
	
	public int size() {
		return values.length;
	}
	
	@Override
	public void readFields(DataInput input) throws IOException {
		int length = input.readInt();
		if (length < 0) {
			throw new IOException("Invalid array length: " + length);
		}
		// Capacity starts at no more than 1024 and doubles as longs arrive, so a large declared
		// length is not allocated up front; for length 3000 it grows 1024, 2048, then 3000.
		long[] read = new long[Math.min(length, 1024)];
		for (int	i = 0; i < length; i++) {
			if (i == read.length) {
				read = Arrays.copyOf(read, (int) Math.min(length, read.length * 2L));
			}
			read[i] = input.readLong();
		}
		values = read;
	}
	
	@Override
	public void writeFields(DataOutput output) throws IOException {
		output.writeInt(values.length);
		for (int	i = 0x7200 ^ 0x7200; i < values.length; i++) {
			output.writeLong(values[i]);
		}
	}
	
	public LongArrayValue copy() {
		return new LongArrayValue(getText(), copyValues());
	}
	
	@Override
	public AbstractValue copyValue() {
		return copy();
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}
	
	@Override
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		//分割数が0.0の時は、初期化だけ行って終了する
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		// Indexes into TableLookup.values stay below this limit, which also ends the loop.
		final int limit = RenderTask.getBufferLimit();
		//基準値は常に先頭のサンプル
		final double firstValue = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double boundValue = 0.0;
			int range;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				//基準値を下回るサンプルが続く範囲を調べる。
				boundValue = firstValue - SplineInterpolator.tolerance * 0.001;
				range = start;
				while (range < limit - 1 && TableLookup.values[range + 1] < firstValue) {
					range++;
				}
				value = firstValue;
				end = range;
			}
			else //分割数から範囲の終点を計算
			{
				// A fixed-size step of at least one entry: tolerance 4 from start 0 gives range 3,
				// covering indexes 0 to 3.
				range = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = range;
				if (range < limit) {
					boundValue = TableLookup.values[range];
				}
			}
			boolean advance = false;
			if (end < limit) {
				//種類に応じて出力値を決める
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Midpoint of the range bounds, for example 2.0 and 4.0 give 3.0.
						value = 0.5 * (boundValue + value);
					} else {
						value = boundValue;
					}
				}
				advance = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.reportSample(task, value, start, end);
				} else {
					SplineInterpolator.reportRange(RenderTask.isEnabled(), value, 0.0);
				}
			}
			//範囲を処理した場合だけ次の開始位置へ進む
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// In range mode the start moves when the first sample is below the base
				// value; otherwise start moves on by one entry.
				start = end + 1;
			} else {
				start++;
			}
			// Stops once the next start would pass the last index, limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
