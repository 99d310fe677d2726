package app.search.sorted;

import lib.base.util.Profiler;
import lib.base.util.modes.Mode;
import lib.base.util.modes.Phase;
import lib.base.util.math.MathUtil;

import io.netty.buffer.ByteBuf;

import app.Mapper;
import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * BooleanCodec is a TypeDescriptor for Boolean values, which are read from and
 * written to the buffer as a single boolean. Numbers map to true only when
 * their int value is 1.
 */

public class BooleanCodec extends TypeDescriptor implements Mapper {

	public BooleanCodec() {
		super(Boolean.class);
	}

	public Boolean decodeBoolean(ByteBuf in) {
		return in.readBoolean();
	}

	public void encodeBoolean(ByteBuf out, Boolean b) {
		// Unboxing a null Boolean here throws NullPointerException.
		out.writeBoolean(b);
	}

	public Boolean asBoolean(Object o) {
		// Only an int value of exactly 1 gives true: 2 and 0 give false, and 1.9 truncates to 1
		// and gives true.
		if (o instanceof Number)
			return ((Number) o).intValue() == 1;
		// A null passes through as null, and any other non-Boolean type throws ClassCastException.
		return (Boolean) o;
	}

	@Override
	public Object decode(ByteBuf buffer) throws Exception {
		return decodeBoolean(buffer);
	}

	@Override
	public void encode(ByteBuf buffer, Object value) throws Exception {
		encodeBoolean(buffer, (Boolean) value);
	}

	@Override
	public Object map(Object value) {
		return asBoolean(value);
	}

	@Override
	public void resolve(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the scan and applies the default instead.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.applyDefault(this, task);
			return;
		}

		int start = 0;
		int end = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double m2 = 0.0;
			double value;
			int limit;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The tolerance is scaled by 0.001, so a tolerance of 5 gives m2 = first - 0.005.
				m2 = first - SplineInterpolator.tolerance * 0.001;
				// find limit: skip the entries below the first value
				limit = start;
				while (limit < end - 1 && TableLookup.values[limit + 1] < first)
					limit++;
				value = first;
			} else {
				// The range spans the tolerance as a count of entries, so tolerance 4 with start 0
				// gives limit 3, covering entries 0 to 3.
				limit = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (limit < end)
					m2 = TableLookup.values[limit];
			}

			boolean stepping = false;
			if (limit < end) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.LIMIT)
						value = 0.5 * (m2 + value);
					else
						value = m2;
				}
				stepping = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || stepping)
					SplineInterpolator.applyRange(task, value, start, limit);
				else
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
			}

			// advance past the handled range; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || stepping)
				start = limit + 1;
			else
				start++;
			// The scan ends once start passes the last index.
			if (start > end - 1)
				return;
		}
	}
}
