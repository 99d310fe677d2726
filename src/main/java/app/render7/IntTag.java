/*
 * Wraps one int as a tag with type id 3, written as four bytes through DataOutput, and converts it
 * to the numeric forms the base class asks for by casting or masking. Values in the cached range
 * come shared from ByteValueCache through valueOf, others get a new instance, and equality and
 * hashing use only the int. sampleSegment walks TableLookup.values up to the render buffer limit,
 * driven by static SplineInterpolator settings, and reports one sample per window.
 */
package app.render7;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.io.DataOutput;
import java.io.IOException;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import section.Element2;

import app2.ByteValueCache;

import app3.Decoder2;

import app.curve10.SplineInterpolator;

import app.render2.Reader2;

import app.curve15.RenderTask;
import app.text.layout.SplineSampler2;

public class IntTag extends SplineSampler2 {

	private static String[] labels;
	public static final Decoder2<IntTag> TYPE;
	private final int value;

	private IntTag(int value) {
		this.value = value;
	}

	public static IntTag valueOf(int value) {
		// Values from -128 to 1024 are shifted by 128 into the shared array, so -128 reads slot 0
		// and 1024 reads slot 1152; anything outside gets a fresh tag.
		return value >= -128 && value <= 1024 ? ByteValueCache.byteCache[value + 128] : new IntTag(value);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeInt(this.value);
	}

	@Override
	public byte getTypeId() {
		return 3;
	}

	@Override
	public Decoder2<IntTag> getType() {
		return TYPE;
	}

	@Override
	public String toString() {
		return String.valueOf(this.value);
	}

	public IntTag self() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			return o instanceof IntTag && this.value == ((IntTag)o).value;
		}
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.value);
	}

	@Override
	public ITextComponent toComponent(String indent, int depth) {
		return (new StringTextComponent(String.valueOf(this.value))).func_240699_a_(NUMBER_FORMATTING);
	}

	@Override
	public long getTimestamp() {
		return (long)this.value;
	}

	@Override
	public int getCount() {
		return this.value;
	}

	@Override
	public short getWeight() {
		// Keeps only the low 16 bits, so 65537 gives 1.
		return (short)(this.value & '\uffff');
	}

	@Override
	public byte getFlags() {
		// Keeps only the low 8 bits, so 300 gives 44.
		return (byte)(this.value & 255);
	}

	@Override
	public double getScale() {
		return (double)this.value;
	}

	@Override
	public float getOpacity() {
		return (float)this.value;
	}

	@Override
	public Number getOffset() {
		return this.value;
	}

	@Override
	public Element2 toHolder() {
		return this.self();
	}

	public IntTag(int value, Reader2 reader) {
		this(value);
	}

	static {
		TYPE = new Reader2();
	}

	@Override
	public void sampleSegment(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the window
		// loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		do {
			double previous = 0.0;
			double sample;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.tolerance * 0.001;
				end = index;
				// skip the entries that are still below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				sample = first;
			} else {
				// The window spans MathUtil.roundUp(tolerance) entries, at least one; with width 3
				// and index 4, end is 6 and previous is entry 6.
				end = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + index - 1;
				sample = TableLookup.values[index];
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}

			boolean below = false;
			// A window reaching past the buffer limit reports nothing but still moves the index.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Any kind other than SURFACE or OCEAN_FLOOR averages the window's ends:
						// previous 2.0 and sample 4.0 give 3.0.
						sample = 0.5 * (previous + sample);
					} else {
						sample = previous;
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.report(task, sample, index, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.getCurrent(), sample, 0.0);
				}
			}

			// otherwise index moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				// Jumps past the whole reported window so no entry is sampled twice.
				index = end + 1;
			} else {
				index++;
			}
		} while (index <= limit - 1);
	}
}
