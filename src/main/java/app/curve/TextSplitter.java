package app.curve;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.function.Consumer;

import app.curve.Segment;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Packet;

import app4.Partition.RenderTask;

import render7.CharSource;

public class TextSplitter {
	private final CharSource<?> source;
	private static String[] labels;
	
	public TextSplitter(CharSource<?> source) {
		this.source = source;
	}
	
	public static CharSource getSource(TextSplitter splitter) {
		return splitter.source;
	}
	
	public static TextSplitter of(CharSource<?> source) {
		return new TextSplitter(source);
	}
	
	
	public void splitInto(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the scan
		// below.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		int capacity = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();
		while (true) {
			double high = 0.0;
			double low;
			int end;
			int last;
			if (SplineInterpolator.a != ap.a) {
				// High sits just under the first value, scaled by a thousandth of the tolerance:
				// tolerance 5 and first 10 give 9.995.
				high = first - SplineInterpolator.tolerance * .001;
				end = index;
				// Skip ahead while the following entries stay below the first value
				while (end < capacity - 1 && TableLookup.values[end + 1] < first) {
					end += 1;
				}
				low = first;
				last = end;
			} else {
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + index - 1;
				low = TableLookup.values[index];
				last = end;
				// When the window runs past the buffer, high stays 0.0 and nothing is reported for
				// this pass.
				if (end < capacity) {
					high = TableLookup.values[end];
				}
			}
			
			boolean matched = false;
			// Reporting needs the last index inside the buffer limit.
			if (last < capacity) {
				// Use the lower level or the midpoint depending on the kind
				if (SplineInterpolator.i != ao.a) {
					if (SplineInterpolator.i != ao.c) {
						low = 0.5 * (high + low);
					} else {
						low = high;
					}
				}
				matched = SplineInterpolator.a == ap.b && TableLookup.values[index] < first;
				if (SplineInterpolator.a == ap.a || matched) {
					SplineInterpolator.report(task, low, index, last);
				} else {
					SplineInterpolator.reportLevel(RenderTask.current(), low, 0.0);
				}
			}
			
			// A reported range moves the scan to the slot after its last entry; otherwise it moves on by one.
			int next = SplineInterpolator.a == ap.a || matched ? last + 1 : index + 1;
			index = next;
			// The loop ends once the index passes the final buffer slot.
			if (next > capacity - 1) {
				return;
			}
		}
	}

	public void forEachSegment(Consumer<Packet> continuation, String data) {
		continuation.accept(new Segment(this, data));
	}
}
