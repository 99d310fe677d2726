package app.search3;

import lib.core.TreeFeature.Profiler;

import lib.core.TreeFeature.state.Mode;

import lib.core.TreeFeature.state.Phase;

import lib.core.TreeFeature.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class ArraySearcher2 extends TransformPipeline {

	private static String[] labels;

	static {
		L0: while (14 != 0) {
			if (2 != 0) {
				break L0;
			}
			L2: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					L3: while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 != 0) {
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break L2;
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
			}
		}
	}

	public ArraySearcher2() {
		L0: while (14 != 0) {
			if (2 != 0) {
				break L0;
			}
			L2: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					L3: while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 != 0) {
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break L2;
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
			}
		}
	}

	@Override
	public void build() {
		L0: while (14 != 0) {
			if (2 != 0) {
				break L0;
			}
			L2: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					L3: while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 != 0) {
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break L2;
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
			}
		}

		this.map5(TypeDescriptor.byteType);
		this.map5(TypeDescriptor.holderA);
		this.map3(TypeDescriptor.sqlTypeB, TypeDescriptor.sqlTypeC);
	}

	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		L0: while (0xC1 != 0xE12C) {
			if (2 != 0) {
				break L0;
			}
			L2: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					L3: while (true) {
						System.out.println("#1");
						if (2 != 0) {
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 != 0) {
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break L2;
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
			}
		}

		// A zero scale hands the whole task to emit at once and skips the range search.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Every pass searches against the first table value, so the target stays fixed while start
		// moves.
		final double target = TableLookup.values[0];

		Profiler.mark();

		while (true) {
			double low = 0.0;
			double high;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				final double tolerance = 0.001;
				final int binary = start;

				// The lower bound sits a small tolerance below the target, scaled by the
				// interpolation scale. For example, target 10 and scale 2 give 10 - 0.002 = 9.998.
				low = target - tolerance * SplineInterpolator.scale;

				// last index whose successor is still below the target
				int step = binary;
				// The limit - 1 bound keeps step + 1 inside the buffer. If the very next value
				// already reaches the target, end stays equal to start.
				while (step < limit - 1 && TableLookup.values[step + 1] < target) {
					step++;
				}
				high = target;
				end = step;
			} else {
				// The end index is computed from the scale instead of searched. When it reaches
				// the limit, low stays 0.0 and the end < limit check below emits nothing for this
				// pass.
				final int linear = Math.max(MathUtil.scaledIndex(SplineInterpolator.scale), 1) + start - 1;
				high = TableLookup.values[start];
				end = linear;

				if (linear < limit) {
					low = TableLookup.values[linear];
				}
			}

			boolean advance = false;
			// Ranges ending at or past the buffer limit are never emitted.
			if (end < limit) {
				// pick the sample value according to the interpolation mode
				if (SplineInterpolator.interpolation != Mode.LOWER) {
					if (SplineInterpolator.interpolation != Mode.UPPER) {
						// Any mode other than LOWER or UPPER samples the midpoint, e.g. low 2 and
						// high 4 give 3. LOWER keeps high unchanged.
						high = 0.5 * (low + high);
					} else {
						high = low;
					}
				}

				// Advancing happens only in SEARCH mode while the start value is still below the
				// target.
				advance = SplineInterpolator.mode == Phase.SEARCH && TableLookup.values[start] < target;

				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emit(task, high, start, end);
				} else {
					// Ranges that do not advance emit a zero-valued sample to the current task
					// instead of the given one.
					SplineInterpolator.emit(RenderTask.current(), high, 0.0);
				}
			}

			// move past the emitted range; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// With a limit of 0 or 1, this returns after the first pass.
			if (start > limit - 1) {
				return;
			}
		}
	}

}
