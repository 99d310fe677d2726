/*
 * Converts values to and from one unsigned byte on a Netty buffer. decode reads a byte as a Short
 * from 0 to 255. encode coerces a Number or Boolean to a short and writes it. map applies the same
 * coercion with no buffer. resolve scans the static TableLookup.values from offset 0 up to the
 * task's buffer limit, emitting segment levels through SplineInterpolator, whose static tolerance,
 * mode and kind settings decide how the segments are cut.
 */
package app4;

import engine.client.core.options.Mode;
import engine.client.core.options.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import io.netty.buffer.ByteBuf;

import app.Mapper;
import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * UnsignedByte.
 */
public class UnsignedByteCodec extends TypeDescriptor<Short> implements Mapper<Short> {
	public UnsignedByteCodec() {
		super("Unsigned Byte", Short.class);
	}

	public Short readUnsignedByte(ByteBuf buffer) {
		return buffer.readUnsignedByte();
	}

	public void writeUnsignedByte(ByteBuf buffer, Short value) {
		// writeByte keeps only the low eight bits, so 300 is written as 44.
		buffer.writeByte(value);
	}

	public Short toShort(Object value) {
		// shortValue truncates, so 3.7 becomes 3; any other non-Boolean type is cast directly and
		// fails unless it is a Short.
		if (value instanceof Number)
			return ((Number) value).shortValue();
		else if (value instanceof Boolean) {
			return (short) ((Boolean) value ? 1 : 0);
		} else
			return (Short) value;
	}

	@Override
	public Object decode(ByteBuf buffer) {
		return readUnsignedByte(buffer);
	}

	@Override
	public void encode(ByteBuf buffer, Object value) {
		writeUnsignedByte(buffer, toShort(value));
	}

	@Override
	public Short map(Object value) {
		return toShort(value);
	}


	@Override
	public void resolve(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands all the work to create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int offset = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.tick();

		while (true) {
			double y = 0.0;
			double level;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Here y sits tolerance thousandths below the first value, and the segment extends
				// while the next entry stays below it.
				y = first - SplineInterpolator.tolerance * 0.001;
				index = offset;
				while (index < limit - 1 && TableLookup.values[index + 1] < first) index++;
				level = first;
			} else {
				// The segment spans floor(tolerance) entries, at least one; tolerance 2.5 from
				// offset 4 gives index 5.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
				level = TableLookup.values[offset];
				// When index reaches the limit, y stays 0.0 and nothing is emitted.
				if (index < limit)
					y = TableLookup.values[index];
			}

			boolean below = false;
			if (index < limit) {
				// START keeps the first value, END takes the last one, any other kind the midpoint
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END)
						level = y;
					else
						level = 0.5 * (y + level);
				}

				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < first;
				if (SplineInterpolator.mode == Phase.NONE || below)
					SplineInterpolator.emit(task, level, offset, index);
				else
					SplineInterpolator.emitAt(RenderTask.current(), level, 0.0);
			}

			// The offset moves past the segment when one was emitted for it; otherwise offset moves
			// on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below)
				offset = index + 1;
			else
				offset++;
			if (offset > limit - 1)
				return;
		}
	}
}
