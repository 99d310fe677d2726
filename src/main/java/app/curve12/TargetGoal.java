/*
 * Drives a raider toward loose items during a live raid, and renders a value table as segments or
 * points. checkReady starts navigation to an item, dispose hands an item to the mob once it is
 * near its path target, and interpolate2 walks TableLookup.values using SplineInterpolator's
 * static settings.
 */
package app.curve12;

import lib.render.core.mode.Mode;
import lib.render.core.mode.Phase;
import lib.render.core.math.MathUtil;
import lib.render.core.Profiler;

import java.util.EnumSet;
import java.util.List;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve8.AbstractRaider;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Vector2;

import app.sampling.BeeItem;

import app6.Cursor;
import app.animation.curve.Axis;

public class TargetGoal<T extends AbstractRaider> extends AbstractFlagSet
{
	private final T mob;
	public final AbstractRaider target;

	/**
	 * The first argument becomes target, and the second, unchecked-cast to T, becomes mob.
	 */
	public TargetGoal(final AbstractRaider mobAgent,final AbstractRaider newAgent)
	{
		this.target = mobAgent;
		this.mob = (T) newAgent;
		this.setFlags(EnumSet.of(MoveFlag.MOVE));
	}

	/**
	 * Returns true only when the raid checks pass, no living leader exists for the mob's wave, and
	 * navigation to the first item in a 16 by 8 by 16 expansion of the bounds succeeds.
	 */
	@Override
	public boolean checkReady() {
		final Vector2 vec4 = this.mob.getRaid();
		if (!this.mob.isRaidLive() || this.mob.getRaid().isFinished() || !this.mob.isEligible() || Cursor.matches(this.mob.getCursor(Axis.PRIMARY), Vector2.defaultCursor()))
			return false;
		final AbstractRaider boosRaider = vec4.getLeader(this.mob.getWave());
		if (boosRaider != null && boosRaider.isAlive())
			return false;
		final List list = this.mob.world.findEntities(BeeItem.class, this.mob.getBounds().expand(16.0, 8.0, 16.0), AbstractRaider.pickupFilter());
		if (!list.isEmpty()) {
			return this.mob.getNavigation().moveTo((Entity) list.get(0), 1.149999976158142);
		}
		return false;
	}

	/**
	 * Acts only when the navigation target lies within 1.414, about the square root of two, of the
	 * mob.
	 */
	@Override
	public void dispose() {
		if (this.mob.getNavigation().getTargetPos().isWithin(this.mob.getPosition(), 1.414)) {
			final List items = this.mob.world.findEntities(BeeItem.class, this.mob.getBounds().expand(4.0, 4.0, 4.0), AbstractRaider.pickupFilter());
			if (!items.isEmpty()) {
				this.mob.customServerAiStep((BeeItem) items.get(0));
			}
		}
	}

	@Override
	public void interpolate2(final RenderTask renderTask, final CurveFitter2 curveFitter) {
		// A tolerance of exactly zero hands the whole task to SplineInterpolator.create.
		if (0.0 == SplineInterpolator.tolerance) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			int end;
			double value;
			boolean below = false;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = threshold - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the segment while the following values stay under the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				value = threshold;
			} else {
				// Fixed-width segments: tolerance 3 at start 0 gives end 2, value values[0] and
				// next values[2]; a tolerance below 1 still gives width 1.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}
			if (end < limit) {
				// START keeps value, END takes next, and any other mode averages them, so 2 and 4
				// give 3.
				if (SplineInterpolator.blendMode != Mode.START) {
					if (SplineInterpolator.blendMode == Mode.END) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				below = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.addSegment(renderTask, value, start, end);
				} else {
					SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
				}
			}
			// advance past the segment when it was emitted as a segment; otherwise start moves on
			// by one entry
			int nextStart = start + 1;
			if (SplineInterpolator.mode == Phase.NONE || below) {
				nextStart = end + 1;
			}
			start = nextStart;
			// A range whose end reaches limit emits nothing but still advances start.
			if (nextStart > limit - 1) {
				return;
			}
		}
	}
}
