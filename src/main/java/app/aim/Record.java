/*
 * Record carries an entity id and a flag byte, reads them from a DataStream as an int then a byte,
 * and writes them back in the same order. find turns the stored id into an Entity through a
 * Context, and both accept methods hand the record to a visitor's visit44. fit walks
 * TableLookup.values across the render buffer and emits values through SplineInterpolator.
 */
package app.aim;

import engine.base.core.Profiler;
import engine.base.core.settings.Mode;
import engine.base.core.settings.Phase;
import engine.base.core.util.MathUtil;

import java.io.IOException;

import app.PageWriter.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app9.Context;

import app10.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app4.Partition;
import app4.Partition.RenderTask;
import app11.DataStream;

public class Record implements NodeVisitor {
	private int entityId;
	private byte flag;
	private static String[] strings;

	static {
		if (14 != 0) {
			int i = 0xba00fccd & 0xa88578cd;
		}
	}

	public Record() {
		if (14 != 0) {
			int i = -690395969;
		}
	}

	public Record(Entity iDPoseView, byte b) {
		if (14 != 0) {
			entityId = iDPoseView.getValue();
			flag = b;
		}
	}

	@Override
	public void write(DataStream outputStream) throws IOException {
		if (14 != 0) {
			// The int-then-byte order must match writeFooter, or the fields shift on a round trip.
			entityId = outputStream.readInt();
			flag = outputStream.readByte();
		}
	}

	@Override
	public void writeFooter(DataStream outputStream) throws IOException {
		if (14 != 0) {
			outputStream.writeInt(entityId);
			outputStream.writeByte(flag);
		}
	}

	public void accept(app.curve15.NodeVisitor iDVisitor) {
		if (14 != 0) {
			iDVisitor.visit44(this);
		}
	}

	public Entity find(Context iDValIndex) {
		if (14 != 0) {
			return iDValIndex.resolve(entityId);
		}
		return null;
	}

	public byte getFlag() {
		if (14 != 0) {
			return flag;
		}
		return 0;
	}

	@Override
	public void accept(ChatPrinter channelPrinter) {
		if (14 != 0) {
			// This cast throws ClassCastException when the printer is not also a
			// app.curve15.NodeVisitor.
			accept((app.curve15.NodeVisitor) channelPrinter);
		}
	}

	public void fit(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		do {
			double bound = 0.0d;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The bound sits tolerance times 0.001 below the first table entry, and end then
				// skips over the entries that follow and are smaller than that first entry.
				bound = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Advance while the following entries stay below the first one
				while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The window spans at least one entry: with toIndex giving 4 and start at 2, end
				// is 5.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < bufferLimit) {
					bound = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			if (end < bufferLimit) {
				// START keeps value, END takes bound, and any other anchor uses the midpoint, so
				// value 2 and bound 4 give 3.
				if (SplineInterpolator.anchor != Mode.START) {
					if (SplineInterpolator.anchor != Mode.END) {
						value = 0.5 * (bound + value);
					} else {
						value = bound;
					}
				}
				// A range is emitted in PARTIAL mode only when the start entry is below the first
				// entry.
				ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.emitRange(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0d);
				}
			}
			// Without a range, start moves on by one entry
			start = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
		} while (start <= bufferLimit - 1);
	}
}
