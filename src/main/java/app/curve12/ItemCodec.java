/*
 * Converts Item records to and from a Netty ByteBuf as a short id, a byte code, a short Y and a
 * data field handled by TypeDescriptor.holderD, with a negative id standing for null. The resolve
 * override walks TableLookup.values up to the buffer limit and splits it into ranges or single
 * points, which SplineInterpolator renders according to its step, mode and filter.
 */
package app.curve12;

import engine.common.base.option.Mode;
import engine.common.base.option.Phase;
import engine.common.base.math.MathUtil;
import engine.common.base.Profiler;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve.Item;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve19.AbstractCurveSolver;

public class ItemCodec extends AbstractCurveSolver {

	public ItemCodec() {
		super("Item");
	}

	/**
	 * Fields are read in the order encodeItem writes them. A negative id returns null after
	 * reading only those two bytes.
	 */
	public Item decodeItem(final ByteBuf in) throws Exception {
		final short id = in.readShort();
		if (id < 0) {
			return null;
		}

		final Item item = new Item();
		item.setId(id);
		item.setCode(in.readByte());
		item.setY(in.readShort());
		item.setData(TypeDescriptor.holderD.decode(in));
		return item;
	}

	public void encodeItem(final ByteBuf out, final Item value) throws Exception {
		if (value != null) {
			out.writeShort(value.getId());
			out.writeByte(value.getCode());
			out.writeShort(value.getY());
			TypeDescriptor.holderD.encode(out, value.getData());
		} else {
			// a negative id marks an absent item
			out.writeShort(-1);
		}
	}

	@Override
	public void resolve(RenderTask task, CurveFitter2 fitter) {
		// A zero step takes the default rendering instead.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.renderDefault(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.step * 0.001;
				end = start;
				// extend the range while the following entries stay below the first one
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed-width range of floor(step) entries
				end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}

			boolean advance;
			// A range that runs past the buffer limit is not rendered, so a trailing partial range
			// is dropped.
			if (end >= count) {
				advance = false;
			} else {
				// START keeps the value set above, END takes previous, and any other filter uses
				// their midpoint.
				if (SplineInterpolator.filter != Mode.START) {
					if (SplineInterpolator.filter != Mode.END) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.renderRange(task, value, start, end);
				} else {
					SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
				}
			}

			int next;
			// Otherwise only one entry is consumed per pass, so the next range starts just after
			// start.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				next = end + 1;
			} else {
				next = start + 1;
			}

			start = next;
			// With count 5 and step 3 in NONE mode, passes begin at 0 and 3, then next becomes 6
			// and the walk stops.
			if (next > count - 1) {
				return;
			}
		}
	}

	@Override
	public Object decode(final ByteBuf in) throws Exception {
		return decodeItem(in);
	}

	@Override
	public void encode(final ByteBuf out, final Object value) throws Exception {
		encodeItem(out, (Item) value);
	}

}
