/*
 * StateRecord carries a code, an Input value and an enabled flag, which it reads from and writes
 * to a DataStream in the same byte, input, boolean order. The interpolate method walks
 * TableLookup.values using the static scale, phase and mode of SplineInterpolator, rendering
 * either whole ranges or single points.
 */
package app.text.layout;

import lib.base.util.Profiler;
import lib.base.util.types.Mode;
import lib.base.util.types.Phase;
import lib.base.util.math.MathUtil;

import java.io.IOException;

import core.NodeVisitor;
import app.PageWriter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app.DataStream;

import app.curve21.ItemSource;

import app.curve22.Input;

public class StateRecord implements PageWriter {
	private int code;
	private Input value;
	private boolean enabled;

	public StateRecord() {
	}

	public StateRecord(int code, ItemSource<?> itemSource, boolean enabled) {
		this.code = code;
		value = itemSource.getConfig();
		this.enabled = enabled;
	}

	@Override
	public void write(DataStream dataStream) throws IOException {
		// Fields are read in the exact order writeFooter emits them, so changing either order
		// breaks round-tripping.
		code = dataStream.readByte();
		value = dataStream.readInput();
		enabled = dataStream.readBoolean();
	}

	@Override
	public void writeFooter(DataStream dataStream) throws IOException {
		dataStream.writeByte(code);
		dataStream.writeInput(value);
		dataStream.writeBoolean(enabled);
	}

	public void accept(core.NodeVisitor visitor) {
		visitor.visit(this);
	}

	public int getCode() {
		return code;
	}

	public Input getValue() {
		return value;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void handle(ChatPrinter printer) {
		// The cast throws ClassCastException when the printer is not also a NodeVisitor.
		accept((core.NodeVisitor) printer);
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the work to SplineInterpolator.create and skips the table walk
		// entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			double sample;
			int end;
			if (SplineInterpolator.phase != Phase.STEP) {
				// Scale is scaled by a thousandth, so a scale of 500 puts next 0.5 below first.
				next = first - SplineInterpolator.scale * 0.001;
				end = index;
				// skip ahead over the entries that lie below the start value
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				sample = first;
			} else {
				// For scale 3.7 and index 4, floor gives 3 and end is 6, a range of three entries;
				// any scale below 1 still yields one entry.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
				sample = TableLookup.values[index];
				if (end < count) {
					next = TableLookup.values[end];
				}
			}
			boolean advance = false;
			// When end runs past the table nothing is rendered, but index still advances below.
			if (end < count) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.NEXT) {
						// Any mode other than CURRENT or NEXT uses the midpoint, so next 2.0 and
						// sample 3.0 give 2.5.
						sample = 0.5 * (next + sample);
					} else {
						sample = next;
					}
				}
				advance = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[index] < first;
				if (SplineInterpolator.phase == Phase.STEP || advance) {
					SplineInterpolator.renderRange(task, sample, index, end);
				} else {
					SplineInterpolator.renderPoint(task.getTarget(), sample, 0.0);
				}
			}
			// the stepped phase or a matching scan moves on past the current range; otherwise index
			// moves on by one entry
			if (SplineInterpolator.phase == Phase.STEP || advance) {
				index = end + 1;
			} else {
				index++;
			}
			// The loop ends only once index passes the last table entry.
			if (index > count - 1) {
				return;
			}
		}
	}
}
