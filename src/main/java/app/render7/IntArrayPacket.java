/*
 * Holds a list of ints that travels as a length-prefixed block: write fills the array from the
 * stream and writeFooter emits the same layout, so the output of one is the input of the other.
 * Visitor calls are routed to visit41. interpolate walks TableLookup.values in segments, driven by
 * the static settings on SplineInterpolator.
 */
package app.render7;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import java.io.IOException;
import java.util.Arrays;

import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.NodeVisitor;
import app.curve15.RenderTask;
import app4.DataStream;

public class IntArrayPacket implements Packet2 {

	private int[] values;

	private static String[] tags;

	public IntArrayPacket() {
	}

	public IntArrayPacket(int... values) {
		this.values = values;
	}

	@Override
	public void write(DataStream out) throws IOException {
		int length = out.readInt();
		if (length < 0) {
			throw new IOException("Invalid array length: " + length);
		}
		// The buffer starts at no more than 1024 slots and doubles only as elements actually
		// arrive, so a huge declared length allocates nothing up front; for length 3000 it grows
		// 1024, 2048, 3000.
		int[] read = new int[Math.min(length, 1024)];
		for (int ptr = 0; ptr < length; ++ptr) {
			if (ptr == read.length) {
				read = Arrays.copyOf(read, (int) Math.min(length, read.length * 2L));
			}
			read[ptr] = out.readInt();
		}
		values = read;
	}

	@Override
	public void writeFooter(DataStream in) throws IOException {
		// The length goes first, matching what write reads before the elements.
		in.writeInt(values.length);
		for (int value : values) {
			in.writeInt(value);
		}
	}

	public void accept(NodeVisitor visitor) {
		visitor.visit41(this);
	}

	public int[] getValues() {
		return values;
	}

	@Override
	public void accept(ChatPrinter printer) {
		// The cast selects the NodeVisitor overload instead of calling this method again.
		accept((NodeVisitor) printer);
	}

	public void interpolate(RenderTask task, CurveFitter2 curveFitter2) {
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = reference - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// advance while the next entry stays below the reference value
				while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
					end++;
				}
				value = reference;
			} else {
				// Each segment spans at least one entry, so start always advances; if toIndex
				// gives 3 and start is 0, end is 2 and the next segment begins at 3.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean bounded = false;
			if (end < limit) {
				// START keeps value as set above, END takes lower, and any other kind averages the
				// two.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}
				bounded = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < reference;
				if (SplineInterpolator.mode == Phase.NONE || bounded) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0D);
				}
			}
			// without a match outside Phase.NONE, start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || bounded) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}
