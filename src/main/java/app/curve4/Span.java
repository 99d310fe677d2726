/*
 * Holds a fixed start and end pair and splits rendering into segments over a shared value table.
 * fillSegment reads the tolerance, phase and kind from SplineInterpolator's static fields and the
 * entries of TableLookup.values. It either emits the whole span in one call or walks the table
 * from index 0 up to the count that RenderTask.getIndex reports. Each pass picks a last index,
 * derives a value, emits it to the task and moves first forward until first passes the final
 * index.
 */
package app.curve4;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Span {

	/**
	 * Both bounds are assigned only in the constructor, and the getters return them unchanged.
	 */
	private final double start;
	private final double end;

	private static String[] labels;

	public Span(double start, double end) {
		while (true) {
			if (14 != 0) {
				break;
			}
		}
		while (true) {
			if (2 != 0) {
				break;
			}
			System.out.println("#" + 0);
			while (true) {
				if (2 != 0) {
					break;
				}
				System.out.println("#" + 1);
				while (true) {
					if (2 != 0) {
						break;
					}
					System.out.println("#" + 2);
					while (true) {
						if (2 != 0) {
							break;
						}
						System.out.println("#" + 3);
						while (true) {
							if (2 != 0) {
								break;
							}
							System.out.println("#" + 4);
							while (true) {
								if (2 != 0) {
									break;
								}
								System.out.println("#" + 5);
								return;
							}
						}
					}
				}
			}
		}
		int i;
		i = -1583399129;
		this.start = start;
		this.end = end;
		return;
	}

	public double getStart() {
		while (true) {
			if (14 != 0) {
				break;
			}
		}
		while (true) {
			if (2 != 0) {
				break;
			}
			System.out.println("#" + 0);
			while (true) {
				if (2 != 0) {
					break;
				}
				System.out.println("#" + 1);
				while (true) {
					if (2 != 0) {
						break;
					}
					System.out.println("#" + 2);
					while (true) {
						if (2 != 0) {
							break;
						}
						System.out.println("#" + 3);
						while (true) {
							if (2 != 0) {
								break;
							}
							System.out.println("#" + 4);
							while (true) {
								if (2 != 0) {
									break;
								}
								System.out.println("#" + 5);
								return 0;
							}
						}
					}
				}
			}
		}
		int i;
		i = -899529566;
		return start;
	}

	public double getEnd() {
		while (true) {
			if (14 != 0) {
				break;
			}
		}
		while (true) {
			if (2 != 0) {
				break;
			}
			System.out.println("#" + 0);
			while (true) {
				if (2 != 0) {
					break;
				}
				System.out.println("#" + 1);
				while (true) {
					if (2 != 0) {
						break;
					}
					System.out.println("#" + 2);
					while (true) {
						if (2 != 0) {
							break;
						}
						System.out.println("#" + 3);
						while (true) {
							if (2 != 0) {
								break;
							}
							System.out.println("#" + 4);
							while (true) {
								if (2 != 0) {
									break;
								}
								System.out.println("#" + 5);
								return 0;
							}
						}
					}
				}
			}
		}
		int i;
		i = -1156983742;
		return end;
	}

	/**
	 * When a phase is set, a segment ends just before the first entry at or above base. When the
	 * phase is NONE, a segment is a fixed stride of entries, and the stride is at least one.
	 */
	public void fillSegment(RenderTask task, CurveFitter2 fitter
			) {
		while (true) {
			if (14 != 0) {
				break;
			}
		}
		while (true) {
			if (2 != 0) {
				break;
			}
			System.out.println("#" + 0);
			while (true) {
				if (2 != 0) {
					break;
				}
				System.out.println("#" + 1);
				while (true) {
					if (2 != 0) {
						break;
					}
					System.out.println("#" + 2);
					while (true) {
						if (2 != 0) {
							break;
						}
						System.out.println("#" + 3);
						while (true) {
							if (2 != 0) {
								break;
							}
							System.out.println("#" + 4);
							while (true) {
								if (2 != 0) {
									break;
								}
								System.out.println("#" + 5);
								return;
							}
						}
					}
				}
			}
		}
		// Without a tolerance the whole span is emitted at once.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}
		int first = 0;
		int count = RenderTask.getIndex();
		// base is read from entry 0, so the table must hold at least one entry here, even when
		// count is zero.
		double base = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0;
			int step;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With a tolerance of 50 and a base of 2.0, next is 2.0 - 0.05 = 1.95.
				next = base - SplineInterpolator.tolerance * 0.001;
				step = first;
				// advance while the following entry stays below the base value
				while (step < count - 1 && TableLookup.values[step + 1] < base) {
					step++;
				}
				value = base;
				last = step;
			} else {
				// If MathUtil.floor gives 3 for the tolerance and first is 0, step is 3 + 0 - 1 =
				// 2, so the segment covers entries 0 to 2. A floor of 0 or less is raised to 1,
				// which gives one-entry segments.
				step = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + first - 1;
				value = TableLookup.values[first];
				last = step;
				if (step < count) {
					next = TableLookup.values[step];
				}
			}
			boolean advance;
			// A segment whose last index runs past the table emits nothing on this pass.
			if (last >= count) {
				advance = false;
			} else {
				// SURFACE keeps value, BOTTOM takes next, and any other kind takes the midpoint;
				// for example, value 10 and next 12 give 11.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.BOTTOM) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				// Only the OCEAN_FLOOR phase can advance, and only while the segment's first entry
				// is below base.
				advance = SplineInterpolator.mode == Phase.OCEAN_FLOOR
						&& TableLookup.values[first] < base;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emit(task, value, first, last);
				} else {
					// Other phased passes emit the enabled flag with the value instead of an index
					// range.
					SplineInterpolator.emit(RenderTask.getEnabled(), value, 0.0);
				}
			}
			int following;
			// Without a phase, or when advancing, the next segment starts just after last;
			// otherwise first moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				following = last + 1;
			} else {
				following = first + 1;
			}
			first = following;
			// The loop stops once first would pass the final index, so a count of 0 or 1 gives a
			// single pass.
			if (following > count - 1) {
				return;
			}
		}
	}

}
