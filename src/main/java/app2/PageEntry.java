package app2;

import lib.shared.util.flags.Mode;
import lib.shared.util.flags.Phase;
import lib.shared.util.math.MathUtil;
import lib.shared.util.Profiler;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app4.DataStream;

public class PageEntry implements Packet2 {

	private static String[] tags;

	private Vector3 page;
	private int index;
	private boolean dirty;

	public PageEntry() {
	}

	public PageEntry(Vector3 page, int index, boolean dirty) {
		this.page = page;
		this.index = index;
		this.dirty = dirty;
	}

	@Override
	public void write(DataStream s) throws IOException {
		// Fields are read in the same order writeFooter writes them (page, index, dirty);
		// reordering either method breaks the stream format.
		this.page = s.readVector3();
		this.index = s.readIntValue();
		this.dirty = s.readBoolean();
	}

	@Override
	public void writeFooter(DataStream s) throws IOException {
		s.writeVector3(this.page);
		s.writeIntValue(this.index);
		s.writeBoolean(this.dirty);
	}

	public void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}

	public Vector3 getPage() {
		return this.page;
	}

	public int getIndex() {
		return this.index;
	}

	public boolean isDirty2() {
		return this.dirty;
	}

	@Override
	public void accept(ChatPrinter visitor) {
		accept((NodeVisitor) visitor);
	}

	public void searchPage(RenderTask renderTask, CurveFitter2 fitter) {
		// A zero tolerance hands the whole entry to submitEntry and skips the scan entirely.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.submitEntry(this, renderTask);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double base = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double next = 0.0D;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001 here, so tolerance 5 gives next = base - 0.005.
				next = base - SplineInterpolator.tolerance * 0.001D;
				int position = start;
				// advance while the following entry is still below the base value
				while (position < limit - 1 && TableLookup.values[position + 1] < base) {
					position++;
				}
				value = base;
				end = position;
			} else {
				// The window spans floor(tolerance) entries, so tolerance 4.7 at start 10 gives
				// end 13.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean advance;
			// A window reaching past the buffer limit submits nothing for this step.
			if (end >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.blendMode != Mode.NONE) {
					if (SplineInterpolator.blendMode == Mode.NEXT) {
						value = next;
					} else {
						// Any other blend mode averages the two values, so 2.0 and 4.0 give 3.0.
						value = 0.5D * (next + value);
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.submitRange(renderTask, value, start, end);
				} else {
					SplineInterpolator.submitValue(RenderTask.getCurrent(), value, 0.0D);
				}
			}

			int following;
			// Outside Phase.NONE, start moves past the window when advance is set; otherwise
			// start moves on by one entry.
			if (SplineInterpolator.mode != Phase.NONE && !advance) {
				following = start + 1;
			} else {
				following = end + 1;
			}
			start = following;
			if (following > limit - 1) {
				return;
			}
		}
	}
}
