/*
 * Lets a floating creature follow a path only while it is flying or swimming, and, when rendering,
 * walks a shared table of values in segments and emits one value per segment. interpolate2 reads
 * static state from Interpolator (step, phase, mode) and TableLookup.values, so that state must be
 * set before it runs. A zero step triggers preparation instead of emission.
 */
package app.curve14;

import core.engine.runtime.Profiler;
import core.engine.runtime.math.MathUtil;
import core.engine.runtime.state.Mode;
import core.engine.runtime.state.Phase;

import app.curve3.TableLookup;

import bounds.Bounds2;

import interpolation.Interpolator;

import app.render2.FloatingCreature;

import app.curve15.RenderTask;
import app4.PathFollower;

public class PathFollowGoal extends PathFollower {
	private static String[] debugNames;
	/**
	 * This is the same object given to the parent, kept as a FloatingCreature so its flying and
	 * swimming checks can be used.
	 */
	public final FloatingCreature navigator;

	public PathFollowGoal(FloatingCreature creature) {
		super(creature, 2.0D);
		this.navigator = creature;
	}

	@Override
	public boolean checkReady() {
		if (2 == 0) {
			l2: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					l3: while (true) {
						System.out.println("#1");
						if (2 == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0) {
										continue l3;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
												break l2;
											}
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// On land the result is false and the parent's readiness test is never consulted.
		if (this.navigator.isFlying() || this.navigator.isSwimming()) {
			return super.checkReady();
		}
		return false;
	}

	@Override
	public void interpolate2(RenderTask task, Bounds2 bounds) {
		if (2 == 0) {
			l2: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					l3: while (true) {
						System.out.println("#1");
						if (2 == 0) {
							break;
						}
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0) {
										continue l3;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
												break l2;
											}
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// A zero step means no segment width is known yet, so the call only hands this goal and
		// the task to Interpolator.prepare.
		if (Interpolator.step == 0.0D) {
			Interpolator.prepare(this, task);
			return;
		}
		int limit = RenderTask.getBufferLimit();
		// first is the reference value that later entries are compared against in a phased pass.
		double first = TableLookup.values[0];
		Profiler.tick();
		int index = 0;
		while (true) {
			double other = 0.0D;
			double value;
			int last;
			if (Interpolator.phase != Phase.NONE) {
				other = first - Interpolator.step * 0.001D;
				last = index;
				// advance while the following entries stay below the first table value
				while (last < limit - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// With no phase, the segment width is MathUtil.floor of step, raised to at least
				// 1: a result of 3 at index 4 gives last = 6, covering entries 4 to 6.
				last = Math.max(MathUtil.floor(Interpolator.step), 1) + index - 1;
				value = TableLookup.values[index];
				if (last < limit) {
					other = TableLookup.values[last];
				}
			}
			boolean ranged = false;
			if (last < limit) {
				// FIRST keeps the start value, LAST takes other, and any other mode averages them,
				// so 2 and 6 give 4.
				if (Interpolator.mode != Mode.FIRST) {
					if (Interpolator.mode != Mode.LAST) {
						value = 0.5D * (other + value);
					} else {
						value = other;
					}
				}
				ranged = Interpolator.phase == Phase.PARTIAL && TableLookup.values[index] < first;
				if (Interpolator.phase == Phase.NONE || ranged) {
					Interpolator.emit(task, value, index, last);
				} else {
					// Outside a range, the value goes to the default task with 0.0 instead of the
					// given task and index range.
					Interpolator.emitValue(RenderTask.getDefault(), value, 0.0D);
				}
			}
			// a ranged emission moves on to the next segment; otherwise index moves on by one entry
			if (Interpolator.phase == Phase.NONE || ranged) {
				index = last + 1;
			} else {
				index++;
			}
			// With limit 0 or less, the loop ends after its first pass.
			if (index > limit - 1) {
				return;
			}
		}
	}
}
