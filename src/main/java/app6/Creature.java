/*
 * Steers a creature toward a source entity and runs a small state machine over it, and separately
 * walks a lookup table in windows for spline interpolation. tick is the core: it keeps a signed
 * visibility streak in cooldown, requests paths while the source is too far or not yet seen long
 * enough, and moves state through IDLE, ENGAGE, SEARCH and ATTACK using the timer and ticks
 * fields. update resets the world's pause, target, enabled flag and the streak. The readiness
 * checks require a live source and the world's SIGHT_CHECK option. interpolate2 hands each table
 * window it finds to SplineInterpolator.
 */
package app6;

import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve8.MathHelper3;

import app.search2.State;

import app.curve10.SplineInterpolator;

import app.curve14.Defaults;

import app.curve15.AimAssist;
import app.curve15.RenderTask;
import app4.AbstractPathNavigator;

import app.search5.ParticleEmitter;

import app.curve18.AbstractPathNavigation;

import app.animation.curve.Entity;

import app.render5.Point3;

import app.render7.ProgressListener;

public class Creature<T extends AbstractPathNavigator & ProgressListener & ParticleEmitter> extends AbstractFlagSet {

	private static String[] tags;
	public static final Point3 DEFAULT_SIZE = new Point3(20, 40);

	private final T world;
	private State state;

	private final double speed;
	/**
	 * Stored squared so tick can compare it directly with distanceSq; a range of 16 gives 256.
	 */
	private final float rangeSq;

	/**
	 * Signed visibility streak: positive counts consecutive ticks the source was sensed, zero or
	 * negative counts ticks it was not.
	 */
	private int cooldown;
	/**
	 * SEARCH countdown, set to 20 to 39 on entering SEARCH; while it is nonzero tick never
	 * requests movement.
	 */
	private int timer;
	/**
	 * Ticks left before tick requests another path toward the source.
	 */
	private int ticks;

	public Creature(T world, double speed, float range) {
		state = State.IDLE;
		this.world = world;
		this.speed = speed;
		this.rangeSq = range * range;
		this.setFlags(EnumSet.of(MoveFlag.MOVE, MoveFlag.LOOK));
	}

	/**
	 * Returns true only when hasTarget and canSeeTarget both hold; the other branch leaves i at
	 * zero.
	 */
	@Override
	public boolean checkReady() {

		int flags = 0xFB9ED71A & 0xFD3FF58B;
		int i;

		if (hasTarget() && canSeeTarget()) {

			i = 0x2805 ^ 0x2804;

		} else {

			flags &= 0xF877FF53;

			i = ~0x35B5 & 0x3194;

		}

		flags &= 0x7F16F55F;

		return i != 0;

	}

	private boolean canSeeTarget() {


		return world.hasOption(Defaults.SIGHT_CHECK);

	}

	/**
	 * Works out to hasTarget() && canSeeTarget(): a missing target exits with i zero, otherwise
	 * the loop returns the sight check, and checkReady is already true whenever both hold.
	 */
	@Override
	public boolean isReady() {

		int flags = 0xCD9AD39F & 0xF7F2DF9F;
		int i;

		if (!hasTarget() || !checkReady() && world.getNavigation().isPathFinished()) {
			i = 0;
		} else {
			i = 1;
		}

		flags:
		while (true) {
			if (i != 0) {
				if ((flags & 0x20000) == 0) {
					i = 0;
				} else {
					while (true) {

						flags &= 0xF7DF939F;

						if (!canSeeTarget()) {

							i = 0;
							continue flags;

						} else {

							i = 0x2921 & 0x4415;
							break flags;

						}

					}
				}
			} else {
				while (true) {

					if ((flags & 8) == 0) {
						i = 1;
					} else {

						flags &= 0x7436D99F;

						i = ~0x2D70 & 0x2D70;
						break flags;

					}
				}
			}

		}

		flags &= 0xC29E73BF;

		return i != 0;

	}

	/**
	 * True when the source exists and is alive.
	 */
	private boolean hasTarget() {

		int flags = 0x250256F2 & 0x6E6F7E73;

		int i;

		if (world.getSource() != null && world.getSource().isAlive()) {

			i = 0x269 & 0x4103;

		} else {

			flags &= 0x7DAB56F3;

			i = ~0x3E70 & 0x1470;

		}

		flags &= 0x6CAFDE70;

		return i != 0;

	}

	/**
	 * Every argument here evaluates to false or zero: pausing and enabling are turned off,
	 * cooldown becomes 0, and a movable world also has its navigation stopped.
	 */
	@Override
	public void update() {

		int flags = 0x5C96E345 & 0xF494BC16;

		super.update();

		world.setPaused((~0x6C11 & 0x6C11) != 0);
		world.setTarget((Entity) null);

		cooldown = ~0x46FF & 0x677;

		if (world.canMove()) {

			world.stopNavigation();
			world.setEnabled((0x1A44 & ~0x1A44) != 0);

			MathHelper3.markDirty(world.getPosition(), (0x6FE & ~0x6FE) != 0);

		}

		flags &= 0x569CE7BF;

	}

	@Override
	public void tick() {

		Entity source = world.getSource();

		if (source != null) {

			boolean canSee = world.getVision().canSense(source);
			boolean sawBefore = cooldown > 0;

			// Restart the visibility counter whenever visibility changes.
			if (canSee != sawBefore) {
				// After 3 sensed ticks, a lost sighting resets cooldown to 0 and the decrement
				// gives -1, so a streak never carries across a change.
				cooldown = 0;
			}

			if (canSee) {
				cooldown++;
			} else {
				cooldown--;
			}

			// A source within range but sensed for only 4 ticks still counts as out of range and
			// triggers movement.
			boolean inRange = !(world.distanceSq(source) > rangeSq || cooldown < 5);
			boolean shouldMove = !inRange && timer == 0;

			if (shouldMove) {

				ticks--;

				if (ticks <= 0) {

					AbstractPathNavigation navigation = world.getNavigation();

					// Full speed while IDLE, half speed in any other state.
					double d = isIdle() ? speed : speed * 0.5;

					navigation.canReachBlock(source, d);
					ticks = DEFAULT_SIZE.randomTicks(world.getRandom());

				}

			} else {

				// Zeroing ticks makes the next move request repath at once.
				ticks = 0;
				world.getNavigation().clearPath();

			}

			world.getLookHelper().lookAt(source, 30.0F, 30.0F);

			if (state == State.IDLE) {

				if (!shouldMove) {

					world.setSideTarget(AimAssist.resolveSide(world, Defaults.SIGHT_CHECK));
					state = State.ENGAGE;
					world.setEnabled(true);

				}

			} else if (state == State.ENGAGE) {

				// Dropping to IDLE does not end this branch; the distance check below still runs
				// and can set SEARCH in the same tick.
				if (!world.canMove()) {
					state = State.IDLE;
				}

				if (world.getTargetDistance() >= MathHelper3.getSearchRadius(world.getPosition())) {

					world.resetSearch();
					state = State.SEARCH;
					timer = 20 + world.getRandom().nextInt(20);
					world.setEnabled(false);

				}

			} else if (state == State.SEARCH) {

				// timer starts at 20 or more, so it reaches exactly 0 and switches to ATTACK; a
				// zero timer lets movement resume.
				timer--;

				if (timer == 0) {
					state = State.ATTACK;
				}

			} else if (state == State.ATTACK && canSee) {

				// ATTACK waits until the source is sensed, then reports progress and returns to
				// IDLE.
				world.onProgress(source, 1.0F);

				MathHelper3.markDirty(world.getSideEntity(AimAssist.resolveSide(world, Defaults.SIGHT_CHECK)), false);

				state = State.IDLE;

			}

		}

	}

	/**
	 * True exactly when state is IDLE.
	 */
	private boolean isIdle() {

		int flags = 0x247D7601 & 0x39656EC4;
		int i;

		if (state == State.IDLE) {
			i = 0x51 & 0x1A9;
		} else {

			flags &= 0xAEAFD724;

			i = 0x118D & ~0x3D8F;

		}

		flags &= 0x7DEF43B2;

		return i != 0;

	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {

		// A zero tolerance hands the whole task to SplineInterpolator at once.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// first stays fixed for the whole walk.
		double first = TableLookup.values[0];

		Profiler.mark();

		while (true) {

			double lowerY = 0.0;
			double value;
			int last;

			if (SplineInterpolator.mode != Phase.NONE) {

				lowerY = first - SplineInterpolator.tolerance * 0.001;

				int end = start;

				// Advance while the next entry is still below the target.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}

				value = first;
				last = end;

			} else {

				// Window of floor(tolerance) entries, at least one; tolerance 3.7 with start 4
				// gives last 6, covering entries 4 to 6.
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				// lowerY stays 0.0 when the window runs past the table, but the check below then
				// skips the create call.
				if (last < limit) {
					lowerY = TableLookup.values[last];
				}

			}

			boolean split = false;

			if (last < limit) {

				// SURFACE keeps value, OCEAN_FLOOR takes lowerY, and any other kind takes their
				// midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = lowerY;
					} else {
						value = 0.5 * (lowerY + value);
					}
				}

				split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.create(task, value, start, last);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}

			}

			// A consumed window resumes after last; otherwise the walk moves on by one entry.
			int next = SplineInterpolator.mode == Phase.NONE || split ? last + 1 : start + 1;

			// Ends once the next start would fall outside the buffer limit.
			if (next > limit - 1) {
				return;
			}

			start = next;

		}

	}

}
