package app.layout;

import lib.shared.common.Profiler;
import lib.shared.common.state.Mode;
import lib.shared.common.state.Phase;
import lib.shared.common.math.MathUtil;

import java.awt.Color;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.FrameParts;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.Stopwatch2;

import app.render5.Surface;

public class Card {

	/**
	 * The two-argument and surface-only constructors pass the literal 4000 as the index, the same
	 * number as SAMPLE_COUNT.
	 */
	public static final int DEGREE = 3, SAMPLE_COUNT = 4000;
	public String name, label;
	public Surface owner;
	public int index;
	public Stopwatch2 knots;
	public Color[] startColors, endColors;
	public int count;
	
	public Card(String name, String label, int index, Surface owner) {
		init(name, label, index, owner);
	}
	
	public Card(String name, String label, Surface owner) {
		init(name, label, owner);
	}
	
	public Card(String name, String label, int index) {
		init(name, label, index);
	}
	
	public Card(String name, String label) {
		init(name, label);
	}
	
	@Override
	public boolean equals(Object o) {
		// Only the name decides equality, so cards with different labels, indexes or owners still
		// compare equal.
		return (o instanceof Card && ((Card)o).name.equals(name));
	}

	/**
	 * Walks the buffer from index 0 to getBufferLimit() - 1 in steps, drawing each step from
	 * TableLookup.values. When the scale is zero it hands the whole job to
	 * SplineInterpolator.create instead.
	 */
	public void drawCurve(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int lo = 0, hi = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0, value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = first - SplineInterpolator.scale * 0.001;
				//find the last position whose following sample is still below the first one
				end = lo;
				while (end < hi - 1 && TableLookup.values[end + 1] < first)
					end++;
				value = first;
			} else {
				// In NONE mode the step width is the scale rounded to an int, at least 1. For
				// example, scale 3 with lo 0 gives end 2 and next = values[2].
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + lo - 1;
				value = TableLookup.values[lo];
				if (end < hi)
					next = TableLookup.values[end];
			}
			boolean partial = false;
			if (end < hi) {
				// CURRENT keeps value, NEXT takes next, and any other mode averages the two.
				if (SplineInterpolator.sampleMode != Mode.CURRENT) {
					if (SplineInterpolator.sampleMode == Mode.NEXT)
						value = next;
					else
						value = 0.5 * (next + value);
				}
				// A PARTIAL pass draws a range only while the sample at lo is still below the
				// first sample.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lo] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial)
					SplineInterpolator.drawRange(task, value, lo, end);
				else
					SplineInterpolator.drawLevel(RenderTask.getDefault(), value, 0.0);
			}
			//the drawing calls above may change the mode, so it is read again here
			if (SplineInterpolator.mode == Phase.NONE || partial)
				lo = end + 1;
			else
				lo++;
			// The loop ends once lo moves beyond the last buffer index.
			if (lo > hi - 1)
				return;
		}
	}

	/**
	 * Every constructor ends here, so each card starts its own running stopwatch and gets empty
	 * three-slot colour arrays.
	 */
	private void init(String name, String label, int index, Surface owner) {
		knots = new Stopwatch2();
		startColors = new Color[3];
		endColors = new Color[3];
		count = 0;
		this.name = name;
		this.label = label;
		this.owner = owner;
		this.index = index;
		knots.start();
	}
	
	private void init(String name, String label, Surface owner) {
		init(name, label, 4000, owner);
	}
	
	private void init(String name, String label, int index) {
		// Cards built without a surface use FrameParts.defaultSurface as owner.
		init(name, label, index, FrameParts.defaultSurface);
	}
	
	private void init(String name, String label) {
		init(name, label, 4000);
	}
	
	private static String[] labels;
	
}
