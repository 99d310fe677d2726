/*
 * Builds segments for a tamed mob and fills render data from a value table. The behaviour is ready
 * while the world is unpaused, the mob is active, its age is below limit minus two and the
 * finished flag is unset. dispose adds a built segment with the stored tolerance, or sets finished
 * when none is built, and reset5 clears the flag. interpolate2 walks TableLookup.values across the
 * render buffer and fills either whole ranges or single points, as SplineInterpolator's static
 * mode and kind choose.
 */
package app.curve22;

import engine.core.util.Profiler;
import engine.core.util.types.Mode;
import engine.core.util.types.Phase;
import engine.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.Curves;
import app.curve15.RenderTask;

import app.curve20.TamedMob;

import app.render5.Vec3;

public class SegmentTweener extends AbstractFlagSet {
	
	private static String[] labels;
	private final TamedMob context;
	private final double tolerance;
	private final int limit;
	/**
	 * Once set by dispose, this makes isReady report false until reset5 clears it.
	 */
	private boolean finished;
	
	public SegmentTweener(TamedMob context, double tolerance, int limit) {
		super();
		this.context = context;
		this.tolerance = tolerance;
		this.limit = limit;
	}
	
	@Override
	public boolean checkReady() {
		return !context.world.isPaused() && context.isActive() && context.getAge() < limit - 2;
	}
	
	@Override
	public boolean isReady() {
		return this.checkReady() && !finished;
	}
	
	@Override
	public void dispose() {
		// Segments are built only while the mob's age is below limit minus one and it already has
		// segments or is moving.
		if (context.getAge() < limit - 1 && (context.getSegments().hasSegments() || context.isMoving())) {
			Vec3 output = Curves.buildSegment
					(context, 10253 ^ 10249, 8, new Vec3(context.getX(), limit - (0x3000 ^ 0x3001), context.getRotation()));
			if (output != null) {
				context.getSegments().addSegment(output.x, output.y, output.z, tolerance);
				return;
			}
			
			// no segment could be built: stop tweening
			finished = (8467 & 4875) != 0;
		}
	}
	
	@Override
	public void reset5() {
		boolean affected = (145 & 113) != 0;
		context.setDirty(affected);
		finished = (16002 & ~16002) != 0;
	}
	
	@Override
	public void update() {
		boolean affected = (10868 & ~10868) != 0;
		context.setDirty(affected);
	}
	
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int index = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		
		Profiler.start();
		do {
			double distance = 0.0;
			int pos;
			double last;
			boolean partial;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode, each segment is measured against the table's first value,
				// with distance set below it by tolerance thousandths.
				distance = first - SplineInterpolator.tolerance * 0.001;
				pos = index;
				// extend the run while the following values stay below the first one
				while (pos < bufferLimit - 1 && TableLookup.values[pos + 1] < first) {
					pos++;
				}
				last = first;
			} else {
				// In NONE mode a segment spans the rounded tolerance in entries, at least one;
				// with a rounded tolerance of 3, index 4 gives pos 6.
				pos = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
				last = TableLookup.values[index];
				if (pos < bufferLimit) {
					distance = TableLookup.values[pos];
				}
			}
			
			// A segment that runs past the buffer end is left unfilled.
			if (pos >= bufferLimit) {
				partial = false;
			} else {
				// SURFACE keeps last, EDGE takes distance, and any other kind averages the two;
				// last 2.0 and distance 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.EDGE) {
						last = 0.5 * (distance + last);
					} else {
						last = distance;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.fillRange(task, last, index, pos);
				} else {
					SplineInterpolator.fillAt(RenderTask.current(), last, 0.0);
				}
			}
			
			// advance past the segment when it was filled as a range; otherwise index moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				index = pos + 1;
			} else {
				index++;
			}
		} while (index <= bufferLimit - 1);
	}
	
}
