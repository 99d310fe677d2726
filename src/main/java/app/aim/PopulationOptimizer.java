/*
 * Builds Generation objects from a sampled Cursor and walks TableLookup.values in index windows,
 * handing each window's level and bounds to SplineInterpolator. generate sizes its Cursor from a
 * random count plus size, capped at 64. optimize calls SplineInterpolator.create when scale is
 * zero; otherwise it loops from index 0 until the index passes limit - 1.
 */
package app.aim;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.util.Random;

import app.curve2.Generation;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.search2.SplineProvider;

import app.curve14.Defaults;

import app.curve15.RenderTask;

import app6.Cursor;

import app.curve23.Distances;

public class PopulationOptimizer implements PathGenerator {
	private static String[] nesting;
	private final Cursor population;
	private final int size;
	private final int count;
	private final int depth;
	private final float mutationRate;
	
	public PopulationOptimizer(SplineProvider f, int size, int count, int depth) {
		this(f, size, count, depth, 0.05f);
	}
	
	public PopulationOptimizer(SplineProvider f, int size, int count, int depth,
			float mutationRate) {
		this.population = new Cursor(f);
		this.size = size;
		this.count = count;
		this.depth = depth;
		this.mutationRate = mutationRate;
	}
	
	@Override
	public Generation generate(Entity e, Random r) {
		// nextInt(15) yields 0..14, so n falls in 5..19.
		int n = 5 + r.nextInt(15);
		Cursor p = Distances.sample(r,
				new Cursor(population.getSource()), n, false);
		// The cap holds the Generation at 64 entries; size 50 with n 19 gives 64, not 69.
		n = Math.min(size + n, 64);
		Cursor generation = new Cursor(Defaults.BLANK, n);
		
		return new Generation(generation, p, count, depth, mutationRate);
	}
	
	public void optimize(RenderTask task, CurveFitter2 fitter){
		// A zero scale means no window is walked on this call.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int i = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double min = 0.0;
			double max;
			int ri;
			if (SplineInterpolator.mode != Phase.NONE) {
				// advance while the following values stay below the first one
				min = first - SplineInterpolator.scale * 0.001;
				ri = i;
				// Stopping at limit - 1 keeps ri + 1 inside the buffer limit.
				while (ri < limit - 1 && TableLookup.values[ri + 1] < first) {
					++ri;
				}
				max = first;
			} else {
				// end index derived from the scale
				ri = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + i - 1;
				max = TableLookup.values[i];
				if (ri < limit) {
					min = TableLookup.values[ri];
				}
			}
			
			boolean advance = false;
			// When ri reaches limit nothing is applied, but i still moves forward below, so the
			// loop ends.
			if (ri < limit) {
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter != Mode.FLOOR) {
						// Any other filter takes the midpoint: min 2.0 and max 4.0 give 3.0.
						// SURFACE keeps max and FLOOR uses min.
						max = 0.5 * (min + max);
					} else {
						max = min;
					}
				}
				// advance is true only in BOUNDED mode while entry i lies below first.
				advance = SplineInterpolator.mode == Phase.BOUNDED
						&& TableLookup.values[i] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, max, i, ri);
				} else {
					SplineInterpolator.applyDefault(RenderTask.current(), max, 0.0);
				}
			}
			
			// When a range was applied does the next window start after ri; otherwise i moves on
			// by one entry.
			i = SplineInterpolator.mode == Phase.NONE || advance ? ri + 1 : i + 1;
			// The loop ends once i passes the last index, limit - 1.
			if (i > limit - 1) {
				return;
			}
		}
	}
}
