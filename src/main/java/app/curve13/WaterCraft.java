package app.curve13;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.modes.Mode;
import engine.base.core.modes.Phase;

import java.util.EnumSet;

import app.curve2.Flag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;
import app.curve10.World2;

import app.curve15.RenderTask;

import app.curve19.LevelView;

public class WaterCraft extends AbstractFlagSet {

	private static String[] labels;
	private static final VisibilityChecker  defaultSettings;
	
	private final World2 context;
	private int cooldown;
	private LevelView pickedSegment;

	static {
		// Search settings shared by all instances
		defaultSettings = new VisibilityChecker().setRadius(6.0).setBounded().setStrict();
	}

	public WaterCraft(World2 context) {
		this.context= context;
		this.setFlags(EnumSet.of(Flag.VISIBLE,Flag.ACTIVE));
	}

	@Override
	public boolean checkReady() {
		// Check if in water
		if (context.world.isSubmerged()) {
			// Only try now and then, not every tick
			if (context.getRandom().nextInt(8000) != 0) {
				return false;
			}
			pickedSegment = context.world.spawn(LevelView.class,
					defaultSettings,
					context, context.getX(),
					context.getY(),
					context.getZ(), context.getSettings().vector(6.0, 2.0,
							6.0));
			// Ready only when the spawn returned a segment.
			return pickedSegment != null;
		}
		return false;
	}

	@Override
	public boolean isReady() {
		// Keep going while the timer runs
		return cooldown > 0;
	}

	@Override
	public void reset5() {
		// Each dispose call takes one off the timer, so isReady holds for 400 calls after a reset.
		cooldown = 400;
		context.setActive(true);
	}

	@Override
	public void update() {
		context.setActive(false);

		pickedSegment = null;
	}

	@Override
	public void dispose() {
		context.getCamera().drawAt(pickedSegment,
			30.0F, 30.0F);
		cooldown -= 1;
	}

	@Override
	public void moveAlong(RenderTask task, CurveFitter2 fitter) {
		// Without a tolerance the whole task is handed over at once
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this,
				task);
			return;
		}
		int start= 		0		;
		int limit = RenderTask.getBufferLimit();
		// Every non-fixed segment is compared against this first table value.
		double first = TableLookup.values[0];
		Profiler.start();
		do {
			double lower = 0.0;
			double target;
			int end;
			boolean ranged = false;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// The lower bound sits tolerance thousandths below the first value. A tolerance of
				// 50 puts it 0.05 below.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Extend the segment while the next level stays below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				target = first;
			} else {
				// Fixed-size segments, sized by the tolerance
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				target = TableLookup.values[start];
				// A fixed segment that runs past the limit keeps lower at 0.0, and the check below
				// then skips drawing it.
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			if (end < limit) {
				// Pick the level of the segment
				if (SplineInterpolator.blendMode != Mode.UPPER) {
					if (SplineInterpolator.blendMode == Mode.LOWER) {
						target = lower;
					} else {
						target = 0.5 * (lower + target);
					}
				}
				// Partial mode draws a range only when the start value lies below the first value.
				// Otherwise a single level is drawn.
				ranged = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.FIXED || ranged) {
					SplineInterpolator.drawRange(task, target, start, end);
				} else {
					SplineInterpolator.drawLevel(task.getHandle(), target, 0.0);
				}
			}
			// A drawn range moves on to the next segment; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.FIXED || ranged) {
				// In fixed mode the next segment starts right after this one. A tolerance of 4.0
				// from start 0 gives end 3, so the next start is 4.
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}
}
