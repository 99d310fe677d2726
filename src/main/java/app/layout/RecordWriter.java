package app.layout;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.CurveRenderer;

public class RecordWriter implements ThrowingAction { private static String[] names; public final CurveRenderer source;
	
	/**
	 * Constructor.
	 */
	public RecordWriter(final CurveRenderer source) {this.source = source;}
	
	/**
	 * {@inheritDoc}
	 */
	@Override public void perform(final Settings settings) throws Exception {
		// The writes below happen only when the LIMIT flag reads as zero, with zero also used as
		// its default.
		if (settings.readFlag(TypeDescriptor.LIMIT, 0).intValue() == 0) {
			settings.writeType(TypeDescriptor.TYPE);
			settings.writeType(TypeDescriptor.REGION_OFFSET);
			settings.writeType(TypeDescriptor.LIMIT);
			settings.writeType(TypeDescriptor.LIMIT);
			
			// The byte is widened to short, so a negative byte keeps its sign, and -1 stays -1.
			short dirty = (short)settings.readNumber(TypeDescriptor.TRANSFER_BYTE).byteValue();
			// Whenever bit value 2 is set, bit value 4 is set too, so 2 becomes 6 and 3 becomes 7;
			// other bits pass through unchanged.
			if ((dirty & 2) != 0) dirty |= 4;
			settings.writeValue(TypeDescriptor.TRANSFER_SHORT, dirty);
		}
	}
	
	/**
	 * Walks the lookup table and emits one value per segment to the interpolator.
	 */
	public void emitSegment(final RenderTask graph, final CurveFitter curve) {
		//Not initialized yet: set up the interpolator and stop here.
		if (SplineInterpolator.scale == 0D) {SplineInterpolator.create(this, graph); return;}
		
		//Common values.
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();
		int start = 0;
		
		//Loop.
		while (true) {
			double lower = 0D;
			int index;
			double value;
			final int end;
			if (SplineInterpolator.mode != Phase.LINE) {
				// The lower bound sits a thousandth of scale below the first value; with first 10
				// and scale 500 it is 9.5.
				lower = first - SplineInterpolator.scale * 0.001D;
				index = start;
				while (index < limit - 1 && TableLookup.values[index + 1] < first) ++index;
				value = first;
				end = index;
			} else {
				// In LINE mode a segment spans floor(scale) entries; with start 0 and scale 3.7
				// the end is 2, so the next start is 3.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				// The end may reach the buffer limit, so it is read only when it is inside the
				// buffer.
				if (index < limit) lower = TableLookup.values[index];
			}
			
			boolean advance;
			// A segment reaching past the buffer emits nothing.
			if (end >= limit) {
				advance = false;
			} else {
				//Pick the emitted value according to the filter.
				if (SplineInterpolator.filter != Mode.START) {
					if (SplineInterpolator.filter == Mode.END) value = lower;
					else value = 0.5D * (lower + value);
				}
				advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.LINE || advance) SplineInterpolator.emit(graph, value, start, end);
				else SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0D);
			}
			
			//Move on to the next segment; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.LINE || advance) start = end + 1;
			else ++start;
			// Stops once the next start lies beyond the last buffer index.
			if (start > limit - 1) return;
		}
	}
}
