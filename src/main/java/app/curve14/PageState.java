/*
 * Holds a page index, a page and a count for one entity, set by the constructors through init or
 * read from a DataStream, and written back in the same int, object, int order. computeLineBreaks
 * walks TableLookup.values from index 0 up to the buffer limit, picks a range and a value on each
 * pass from SplineInterpolator's phase and mode, and passes them to SplineInterpolator.create.
 */
package app.curve14;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import java.io.IOException;

import app.NodeVisitor;
import app.PageWriter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import page.Page;

import entity.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

public class PageState implements PageWriter {
	private static String[] labels;

	private int pageIndex;
	private Page page;
	private int count;
	
	public PageState() {

	}

	public PageState(Entity poseView, Page newPage) {
		initDefault(poseView, newPage);
	}

	public PageState(Entity poseView, Page newPage, int newCount) {
		init(poseView, newPage, newCount);
	}
	
	@Override
	public void write(DataStream stream) throws IOException {
		// Reads the fields in the order writeFooter writes them, so changing either order breaks
		// the round trip.
		pageIndex = stream.readInt();
		page = stream.readObject(Page.class);
		count = stream.readInt();
	}
	
	@Override
	public void writeFooter(DataStream stream) throws IOException {
		stream.writeInt(pageIndex);
		stream.writeObject(page);
		stream.writeInt(count);
	}

	public void setOwner(app.NodeVisitor visitor) {
		visitor.visit(this);
	}

	public Page getPage() { return page; }
	public int getCount() { return count; }

	@Override
	public void setOwner(ChatPrinter printer) {
		// The cast throws ClassCastException unless the printer is also a NodeVisitor.
		setOwner((app.NodeVisitor)printer);
	}
	
	public void computeLineBreaks(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the table walk entirely.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		// Only the FIXED branch or a SPLIT pass that advances moves start past end; other passes
		// move it on by one entry, and the loop ends once start passes limit - 1.
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.location != Phase.FIXED) {
				// Outside FIXED, lower sits tolerance thousandths below the first table value
				// (tolerance 5 gives first - 0.005), and end grows while the next entry stays
				// below that first value.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// FIXED takes ranges floor(tolerance) wide, at least 1; tolerance 3.7 from start 4
				// gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if (end < limit) {
				// UPPER keeps value, LOWER takes lower, and any other mode averages the two.
				if (SplineInterpolator.mode != Mode.UPPER) {
					if (SplineInterpolator.mode == Mode.LOWER) {
						value = lower;
					} else {
						value = 0.5 * (lower + value);
					}
				}
				advance = SplineInterpolator.location == Phase.SPLIT && TableLookup.values[start] < first;
				if (SplineInterpolator.location == Phase.FIXED || advance) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					// Passes with no handled range build from the task's source with a zero third
					// argument.
					SplineInterpolator.create(task.getSource(), value, 0.0);
				}
			}
			// a handled range moves start past it; otherwise start moves on by one entry
			if (SplineInterpolator.location == Phase.FIXED || advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}

	private void initDefault(Entity poseView, Page newPage) {
		init(poseView, newPage, 0);
	}

	private void init(Entity poseView, Page newPage, int newCount) {
		// The index comes from the entity, so a null poseView throws here.
		pageIndex = poseView.getPageIndex();
		page = newPage;
		count = newCount;
	}
}
