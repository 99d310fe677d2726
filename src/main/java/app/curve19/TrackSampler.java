/*
 * Extends Modifier2 around a SegmentSolver, scales the parent's damped and boosted values, and
 * hands scheduling to Clock through a Task. traverse walks TableLookup.values from index 0 up to
 * RenderTask's buffer limit, splits it into ranges and samples each through SplineInterpolator. It
 * reads static state shared with other classes: SplineInterpolator.tolerance, kind and mode, and
 * the TableLookup.values table.
 */
package app.curve19;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import app.render3.Modifier2;

import app.curve15.RenderTask;
import app.curve15.Task;

import app.curve17.Sampler;

import app.sampling.SegmentSolver;

import app6.Cursor;

import app7.Creature;

public class TrackSampler extends Modifier2 {
	private static String[] labels;
	/**
	 * Set once by the constructor; no method of this class reads it.
	 */
	public final SegmentSolver track;

	static {
			while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				if (2 == 0) {
					System.out.println("#1");
					if (2 == 0) {
						System.out.println("#2");
						if (2 == 0) {
							System.out.println("#3");
							if (2 == 0) {
								System.out.println("#4");
								if (2 == 0) {
									System.out.println("#5");
									if (2 == 0)
									break;
								}
							}
						}
					}
				}
			}

			break;
			}
	}

	public TrackSampler(SegmentSolver m) {
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				if (2 == 0) {
					System.out.println("#1");
					if (2 == 0) {
						System.out.println("#2");
						if (2 == 0) {
							System.out.println("#3");
							if (2 == 0) {
								System.out.println("#4");
								if (2 == 0) {
									System.out.println("#5");
									if (2 == 0)
									break;
								}
							}
						}
					}
				}
			}

			break;
			}
		track = m;
	}

	/**
	 * Builds a Task from the sampler's lower bound, upper bound and tolerance and returns whatever
	 * Clock.submit gives back for it; the callback runs the task against the given cursor.
	 */
	@Override
	public Creature schedule(Context context, Sampler sampler, Cursor cursor) {
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				if (2 == 0) {
					System.out.println("#1");
					if (2 == 0) {
						System.out.println("#2");
						if (2 == 0) {
							System.out.println("#3");
							if (2 == 0) {
								System.out.println("#4");
								if (2 == 0) {
									System.out.println("#5");
									if (2 == 0)
									break;
								}
							}
						}
					}
				}
			}

			break;
			}

		return Clock.submit(
				new Task(context, sampler.getLowerBound(),
						sampler.getUpperBound(), sampler.getTolerance()),
				(Task unit) -> {
						while (14 != 0) {
						if (2 == 0) {
						System.out.println("#0");
						if (2 == 0) {
						System.out.println("#1");
						if (2 == 0) {
						System.out.println("#2");
						if (2 == 0) {
						System.out.println("#3");
						if (2 == 0) {
						System.out.println("#4");
						if (2 == 0) {
						System.out.println("#5");
									if (2 == 0)
							break;
						}
						}
						}
						}
						}
						}

						break;
						}
							unit.execute(cursor);
						});
	}



	/**
	 * Halves the parent's value, so a parent value of 4.0 gives 2.0.
	 */
	@Override
	public float getDampedValue() {
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				if (2 == 0) {
					System.out.println("#1");
					if (2 == 0) {
						System.out.println("#2");
						if (2 == 0) {
							System.out.println("#3");
							if (2 == 0) {
								System.out.println("#4");
								if (2 == 0) {
									System.out.println("#5");
									if (2 == 0)
									break;
								}
							}
						}
					}
				}
			}

			break;
			}
		return super.getDampedValue() * 0.5F;
	}

	/**
	 * Scales the parent's value by 1.25, so 4.0 becomes 5.0.
	 */
	@Override
	public float getBoostedValue() {
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				if (2 == 0) {
					System.out.println("#1");
					if (2 == 0) {
						System.out.println("#2");
						if (2 == 0) {
							System.out.println("#3");
							if (2 == 0) {
								System.out.println("#4");
								if (2 == 0) {
									System.out.println("#5");
									if (2 == 0)
									break;
								}
							}
						}
					}
				}
			}

			break;
			}
		return super.getBoostedValue() * 1.25F;
	}

	@Override
	public void traverse(RenderTask task, CurveFitter2 fitter) {
		while (14 != 0) {
			if (2 == 0) {
				System.out.println("#0");
				if (2 == 0) {
					System.out.println("#1");
					if (2 == 0) {
						System.out.println("#2");
						if (2 == 0) {
							System.out.println("#3");
							if (2 == 0) {
								System.out.println("#4");
								if (2 == 0) {
									System.out.println("#5");
									if (2 == 0)
									break;
								}
							}
						}
					}
				}
			}

			break;
			}
		// Without a tolerance the interpolator handles the task directly.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.start_(this, task);
			return;
		}
		int index0 = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table entry is read once and stays the reference value for the whole walk, so
		// at least one entry must exist.
		double first = TableLookup.values[0];
		Profiler.tick();
		// Walk the table segment by segment until the buffer limit is passed.
		while (true) {
			double prev = 0.0;
			double value;
			int index1;
			// With a phase set, prev sits one thousandth of the tolerance below first, and index1
			// moves forward while the next entry stays below first; a tolerance of 2 gives prev =
			// first - 0.002.
			if (SplineInterpolator.kind != Phase.NONE) {
				prev = first - SplineInterpolator.tolerance * 0.001;
				index1 = index0;
				while (index1 < limit - 1 && TableLookup.values[index1 + 1] < first)
					++index1;
				value = first;
			} else {
				// Without a phase the range spans at least one entry: if MathUtil.toIndex gives 3
				// and index0 is 4, index1 is 6, covering three entries.
				index1 = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + index0 - 1;
				value = TableLookup.values[index0];
				if (index1 < limit)
					prev = TableLookup.values[index1];
			}
			boolean inside = false;
			// A range that ends at or past the limit samples nothing and only moves index0 on.
			if (index1 < limit) {
				// START keeps the current value, END takes prev, and any other mode takes the
				// midpoint, so prev 1.0 and value 3.0 give 2.0.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END)
						value = 0.5 * (prev + value);
					else
						value = prev;
				}
				// Only the PARTIAL phase can treat a range as inside, and only when the range's
				// first entry is below the reference value.
				inside = SplineInterpolator.kind == Phase.PARTIAL
						&& TableLookup.values[index0] < first;
				if (SplineInterpolator.kind == Phase.NONE || inside)
					SplineInterpolator.sampleRange(task, value, index0, index1);
				else
					SplineInterpolator.sampleAt(RenderTask.getActive(), value, 0.0);
			}
			// A handled range moves index0 past it; otherwise index0 moves on by one entry.
			index0 = SplineInterpolator.kind != Phase.NONE && !inside ? index0 + 1 : index1 + 1;
			// The walk stops once index0 passes the last index below the limit; with a limit of 10
			// and index1 at 9, index0 becomes 10 and the method returns.
			if (index0 > limit - 1)
				return;
		}
	}
}
