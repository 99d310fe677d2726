/*
 * Holds a vector label, two byte-sized values and a decoded block payload, sends itself to a
 * handler as a visitor node, and in interpolate walks the shared value table in ranges, handing
 * each range or value to the interpolator's static state. The read and write methods must stay in
 * matching field order.
 */
package app.curve21;

import engine.base.common.types.Mode;
import engine.base.common.types.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import java.io.IOException;

import app.PageWriter.NodeVisitor;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.CodecUtil;
import protocol.render.PacketHandler;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.animation.curve.Block;
import protocol.DataStream;

public class PacketData implements NodeVisitor {

	static {
		int marker = 0x10fc8df8 & 0x94de8fa1;
	}

	private Vector3 label;

	private int flags;

	private int count;

	private Block payload;

	private static String[] names;

	public PacketData(Vector3 label, Block payload, int flags, int count) {
		super();


		this.label = label;
		this.payload = payload;
		this.flags = flags;
		this.count = count;
	}

	/**
	 * Leaves every field unset so that read can fill them.
	 */
	public PacketData() {
		super();
	}

	@Override
	public void read(DataStream in) throws IOException {
		
		// Fields come in the same order that write emits them, so changing one side breaks the
		// other.
		label = in.readVector3();
		flags = in.readUnsignedByte();
		count = in.readUnsignedByte();
		payload = CodecUtil.BLOCK_CODEC.decode(in.readBytes());
	}

	@Override
	public void write(DataStream out) throws IOException {
		
		out.writeVector3(label);
		// Both values are read back as unsigned bytes, so only values from 0 to 255 survive a
		// round trip.
		out.writeByte(flags);
		out.writeByte(count);
		out.writeBytes(CodecUtil.BLOCK_CODEC.encode(payload));
	}

	public void acceptVisitor(PacketHandler v) {

		v.handlePacketData(this);
	}

	/**
	 * @return the label
	 */
	public Vector3 getLabel() {

		return label;
	}

	/**
	 * @return the flags
	 */
	public int getFlags() {

		return flags;
	}

	/**
	 * @return the count
	 */
	public int getCount() {

		return count;
	}

	/**
	 * @return the payload
	 */
	public Block getPayload() {

		return payload;
	}

	@Override
	public void accept(ChatPrinter v) {

		// The cast throws ClassCastException for a printer that is not also a PacketHandler.
		acceptVisitor((PacketHandler) v);
	}

	public void interpolate(RenderTask task, CurveFitter fitter) {

		// with a zero tolerance the packet is handed over as a whole
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.setTarget(this, task);
			return;
		}

		int start = 0;
		int size = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		// hands the table over range by range until the buffer limit is passed
		while (true) {
			double lowLimit = 0.0;
			double valueLimit;
			int end;

			if (SplineInterpolator.phase != Phase.NONE) {
				lowLimit = first - SplineInterpolator.tolerance * 0.001;
				// Outside phase NONE, the range grows from start while the next entry stays below
				// the first table value, and ends at start if it does not.
				end = start;
				while (end < size - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				valueLimit = first;
			} else {
				// In phase NONE, the range length comes from the tolerance index, with a minimum
				// of one entry; an index of 3 and a start of 0 give an end of 2.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				valueLimit = TableLookup.values[start];
				if (end < size) {
					lowLimit = TableLookup.values[end];
				}
			}

			boolean partial = false;
			if (end < size) {
				if (SplineInterpolator.mode != Mode.SURFACE) {
					if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
						// Every mode except SURFACE and OCEAN_FLOOR uses the midpoint; a lowLimit
						// of 2.0 and a valueLimit of 4.0 give 3.0.
						valueLimit = 0.5 * (lowLimit + valueLimit);
					} else {
						valueLimit = lowLimit;
					}
				}

				// A range counts as partial only in phase PARTIAL while its start entry lies below
				// the first value.
				partial = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;

				if (SplineInterpolator.phase == Phase.NONE || partial) {
					SplineInterpolator.setRange(task, valueLimit, start, end);
				} else {
					SplineInterpolator.setValue(RenderTask.current(), valueLimit, 0.0);
				}
			}

			// The start advances past the range in phase NONE or for a partial range, and the loop
			// returns once it passes size - 1; otherwise start moves on by one entry.
			int next = SplineInterpolator.phase == Phase.NONE || partial ? end + 1 : start + 1;
			start = next;
			if (next > size - 1) {
				return;
			}
		}
	}

}
