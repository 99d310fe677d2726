package app.curve20;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import app.curve7.Bounds;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.sampling.RenderException;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;
import view.cursor.Cursor;

public abstract class MarkedToken {
	private final Bounds firstMark;
	private final Bounds secondMark;
	
	public MarkedToken(final Bounds firstMark, final Bounds secondMark) {
		if (firstMark == null || secondMark == null)
			throw new RenderException("Token requires marks.");
		
		this.firstMark = firstMark;
		this.secondMark = secondMark;
	}
	
	public Bounds getFirstMark() {
		return this.firstMark;
	}
	
	public Bounds getSecondMark() {
		return this.secondMark;
	}

	/** The mark the token starts at: its first mark. */
	public Bounds getMark() {
		return this.firstMark;
	}

	/** The bounds the token starts at: its first mark. */
	public Bounds toBounds() {
		return this.firstMark;
	}

	/** The mark the token's page starts at: its first mark. */
	public Bounds getPage() {
		return this.firstMark;
	}
	
	public abstract Cursor createCursor();
	
	public void fitPath(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the whole job to create and skips the table walk entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		final int end = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		
		Profiler.tick();
		
		// Walk the table segment by segment until the start passes the last index.
		do {
			double target = 0.0;
			int last;
			double value;
			
			if (SplineInterpolator.mode != Mode.NONE) {
				// The target sits scale thousandths below the first table value, e.g. first 10.0
				// and scale 50 give 9.95.
				target = first - SplineInterpolator.scale * 0.001;
				last = start;
				// Grows the segment over following entries below the first value, stopping at end
				// - 1 so last + 1 stays inside the table.
				while (last < end - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// The segment spans floor(scale) entries, e.g. scale 3.7 from start 4 gives last
				// 6; past the limit nothing is fitted or emitted.
				last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < end) {
					target = TableLookup.values[last];
				}
			}
			
			boolean partial = false;
			if (last < end) {
				if (SplineInterpolator.phase != Phase.START) {
					if (SplineInterpolator.phase != Phase.END) {
						// Outside START and END the value is the midpoint of target and value.
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				
				// Partial needs the segment's own start value below the first table value.
				partial = SplineInterpolator.mode == Mode.PARTIAL && TableLookup.values[start] < first;
				
				if (SplineInterpolator.mode == Mode.NONE || partial) {
					SplineInterpolator.fit(task, value, start, last);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
			}
			
			// The start advances past the segment when it was fitted; otherwise start moves on by
			// one entry.
			if (SplineInterpolator.mode == Mode.NONE || partial) {
				start = last + 1;
			} else {
				start++;
			}
		} while (start <= end - 1);
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void fitPath(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}
