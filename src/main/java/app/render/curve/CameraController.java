/*
 * Steers an entity toward a target point each tick and walks TableLookup.values from index 0 up to
 * the buffer limit, reporting ranges or single values to SplineInterpolator. tick handles speed,
 * vertical drift and yaw, while followPath chooses the window size and the reported value from the
 * interpolator's mode and kind.
 */
package app.render.curve;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.FloorMath;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Attributes;

import app.cache.loader.AbstractFish;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.MoveState;

import navigation.math.MathUtil;
import app7.PathNavigator2;

import app.render7.Direction;

public class CameraController extends PathNavigator2
{
	private final AbstractFish fish;

	static private String[] names;

	public CameraController(final AbstractFish fish)
	{
		super(fish);
		this.fish = fish;
	}

	@Override
	public void tick()
	{
		// While blocked below, vertical velocity gains 0.005 each tick.
		if (fish.isBlocked(Direction.DOWN))
			fish.setVelocity(fish.getVelocity().add(0.0D, 0.005D, 0.0D));
		// Movement only applies while turning with navigation unfinished; any other case zeroes
		// forward speed.
		if ((state == MoveState.TURNING) && (!fish.getNavigation().isDone()))
		{
			float moveSpeed = (float)(speed * fish.getAttributeValue(Attributes.MOVE_SPEED));
			fish.setForwardSpeed(MathUtil.lerp(0.125F, fish.getMaxSpeed(), moveSpeed));
			double dx = x - fish.getX();
			double dy = y - fish.getY();
			double dz = z - fish.getZ();
			if (dy != 0.0D)
			{
				double distance = MathUtil.sqrt(dx * dx + dy * dy + dz * dz);
				// Distance cannot be zero here because dy is nonzero; for dx=4, dy=3, dz=0 the
				// distance is 5, adding 0.06 times max speed.
				fish.setVelocity(fish.getVelocity().add(0.0D, fish.getMaxSpeed() * (dy / distance) * 0.1D, 0.0D));
			}
			if ((dx != 0.0D) || (dz != 0.0D))
			{
				// radians to degrees
				float angle = (float)(MathUtil.atan2(dz, dx) * 57.2957763671875D) - 90.0F;
				fish.yaw = (rotateTowards(fish.yaw, angle, 90.0F));
				// Body yaw is kept equal to the new yaw.
				fish.bodyYaw = (fish.yaw);
			}
		}
		else
		{
			fish.setForwardSpeed(0.0F);
		}
	}

	@Override
	public void followPath(final RenderTask task, final CurveFitter2 fitter)
	{
		// Zero tolerance skips the table walk entirely and reports once.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.report(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double end = 0.0D;
			int next;
			double value;
			int stop;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance thousandths below the first table value.
				end = first - SplineInterpolator.tolerance * 0.001D;
				next = start;
				// skip the entries that are still below the first value
				while (next < limit - 1 && TableLookup.values[next + 1] < first) {
					next++;
				}
				value = first;
				stop = next;
			} else {
				// The window spans floor(tolerance) entries, at least one; tolerance 2.7 with
				// start 4 gives next 5, covering indices 4 and 5.
				next = Math.max(FloorMath.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				stop = next;
				if (next < limit) {
					end = TableLookup.values[next];
				}
			}
			boolean advance = false;
			// A window running past the limit reports nothing, but start still advances below.
			if (stop < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.VOLUME) {
						value = end;
					} else {
						// Kinds other than SURFACE and VOLUME report the midpoint of value and
						// end.
						value = 0.5D * (end + value);
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.reportRange(task, value, start, stop);
				} else {
					SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0D);
				}
			}
			// move past the reported range
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = stop + 1;
			} else {
				start++;
			}
			// The walk ends once start passes the last index below the limit.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
