package app.search3;

import app.curve15.RenderTask;
import app7.PathNavigator2;
import app7.math.MathUtil;
import app.curve5.CurveFitter2;
import app.render5.Vec3;
import lib.base.core.Profiler;
import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.util.MathFunctions;
import app.curve3.TableLookup;
import app.search4.Session;
import app.sampling.MoveState;
import app.curve10.SplineInterpolator;

/**
 * Moves an entity straight towards the navigator's destination and turns it
 * to face its target, or its direction of motion when it has none.
 */
public class Chaser extends PathNavigator2 {
	private static String[] debugLabels;

	public final Session entity;

	public Chaser(Session game, Session owner) {
		super(owner);
		this.entity = game;
	}

	@Override
	public void tick() {
		Vec3 offset, motion;

		if (this.state == MoveState.SEEKING) {
			offset = new Vec3(this.x - this.entity.getX(), this.y - this.entity.getY(), this.z - this.entity.getZ());
			double distance = offset.length();
			// Within the arrival threshold the chase stops: the state leaves SEEKING, so later
			// ticks do nothing until it is set again, and the velocity is halved once to damp
			// overshoot.
			if (distance < this.entity.getConfig().threshold()) {
				this.state = MoveState.ARRIVED;
				this.entity.setVelocity(this.entity.getVelocity().scale(0.5d));
			} else {
				// Scaling the offset by speed * 0.05 / distance adds a push of length speed * 0.05
				// towards the destination each tick, e.g. speed 2 gives 0.1 whatever the distance.
				this.entity.setVelocity(this.entity.getVelocity().add(offset.scale((this.speed * 0.05d) / distance)));
				if (this.entity.getTarget() != null) {
					double dx = this.entity.getTarget().getX() - this.entity.getX();
					double dz = this.entity.getTarget().getZ() - this.entity.getZ();
					// The 57.295776 factor converts radians to degrees; atan2 takes (dx, dz) and
					// is negated, so heading 0 faces +z.
					this.entity.heading = -(float) MathUtil.atan2(dx, dz) * 57.295776F;
					this.entity.rotation = this.entity.heading;
				} else {
					motion = this.entity.getVelocity();
					// With no target the entity faces its new velocity; a zero velocity gives
					// atan2(0, 0).
					this.entity.heading = -(float) MathUtil.atan2(motion.x, motion.z) * 57.295776F;
					this.entity.rotation = this.entity.heading;
				}
			}
		}
	}

	/**
	 * Sets up the spline interpolator on the first call; afterwards feeds it
	 * the values sampled between the recorded keys.
	 */
	@Override
	public void followPath(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int size = RenderTask.count();
		double first = TableLookup.values[0];
		Profiler.update();

		// The loop exits only when start passes the last key; start moves past the range only when
		// mode is NONE or a timed key is reached.
		while (true) {
			double previous = 0.0d;
			int index;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				// When mode is not NONE, previous sits scale * 0.001 behind first.
				previous = first - SplineInterpolator.scale * 0.001d;
				// advance to the last key that lies before first
				index = start;
				while (index < size - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
			} else {
				// When mode is NONE, index sits floor(scale) - 1 keys after start, e.g. scale 3
				// and start 2 give index 4.
				index = Math.max(MathFunctions.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (index < size) {
					previous = TableLookup.values[index];
				}
			}

			boolean reached = false;
			if (index < size) {
				// blend the sampled value with the previous one
				if (SplineInterpolator.blendMode != Mode.CURRENT) {
					if (SplineInterpolator.blendMode == Mode.PREVIOUS) {
						value = previous;
					} else {
						value = 0.5d * (previous + value);
					}
				}

				reached = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || reached) {
					SplineInterpolator.interpolate(task, value, start, index);
				} else {
					SplineInterpolator.setValue(RenderTask.current(), value, 0.0d);
				}
			}

			if (SplineInterpolator.mode == Phase.NONE || reached) {
				start = index + 1;
			} else {
				start++;
			}
			if (start > size - 1) {
				return;
			}
		}
	}

}
