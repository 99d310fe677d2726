/*
 * Holds a level number, a title and an enabled flag, which read and write move through a
 * DataStream in one fixed order. resolveChild uses the level as the entity key in a Context and
 * returns a resolved value only for a LeafNode. locate reads the shared static settings on
 * SplineInterpolator (tolerance, phase and mode) and walks TableLookup.values in ranges, handing
 * each range or single value back to SplineInterpolator.
 */
package app.curve23;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import java.io.IOException;

import javax.annotation.Nullable;

import sampling.NodeVisitor;
import app.PageWriter;

import app.curve3.TableLookup;

import app.curve4.LeafNode;

import app.curve5.CurveFitter2;

import app2.Context;

import entity.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app.search3.Resolved;
import data.DataStream;

public class PersistentRecord implements PageWriter.Packet {
	private int level;
	
	private String title;
	
	private boolean enabled;
	
	private static String[] labels;
	
	public PersistentRecord() {
	}

	public PersistentRecord(int level, String title, boolean enabled) {
		this.level = level;
		this.title = title;
		this.enabled = enabled;
	}

	@Override
	public void read(DataStream dataStream) throws IOException {
		// The fields must be read in the same order that write emits them: varint, then a string
		// of at most 32767 characters, then a boolean.
		level = dataStream.readVarInt();
		title = dataStream.readString(32767);
		enabled = dataStream.readBoolean();
	}

	@Override
	public void write(DataStream dataStream) throws IOException {
		dataStream.writeVarInt(level);
		dataStream.writeString(title);
		dataStream.writeBoolean(enabled);
	}

	public void accept(NodeVisitor nodeVisitor) {
		nodeVisitor.visit(this);
	}
	
	@Nullable
	public Resolved resolveChild(Context context) {
		Entity entity = context.getEntity(level);
		// Any other entity type, or none at all, yields null.
		return (entity instanceof LeafNode) ? ((LeafNode) entity).getResolved() : null;
	}

	public String getTitle() {
		return title;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void process(ChatPrinter chatPrinter) {
		// The argument must also be a NodeVisitor, or the cast throws ClassCastException.
		this.accept((NodeVisitor) chatPrinter);
	}

	public void locate(RenderTask renderTask, CurveFitter2 curveFitter2) {
		// Without a tolerance the record is handed over as a whole
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.handleRecord(this, renderTask);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		// Entry 0 is the threshold that every later entry is compared against.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.STEP) {
				// Extend the range over all entries that lie before the first one
				previous = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// For example, with values 5, 3, 4, 7 and start 0, the entries 3 and 4 fall below
				// 5, so end stops at 2.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Fixed-size ranges of floor(tolerance) entries
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}
			boolean due = false;
			// Near the tail, end can pass the last index, and then that round applies nothing.
			if (end < count) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						// Any mode other than CURRENT or PREVIOUS takes the midpoint of the two
						// values.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				due = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.STEP || due) {
					SplineInterpolator.applyRange(renderTask, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
				}
			}
			// An applied range advances past end. Otherwise start moves on by one entry.
			int next = (SplineInterpolator.phase == Phase.STEP || due) ? end + 1 : start + 1;
			// The walk stops once the next start would pass the last index.
			if (next > count - 1) {
				return;
			}
			start = next;
		}
	}
}
