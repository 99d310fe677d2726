/*
 * Walks the shared TableLookup.values table from index 0 up to the buffer limit, cutting it into
 * segments and passing each one to SplineInterpolator as a range or as a single value.
 * SplineInterpolator's static scale, mode and boundMode decide the segment length and which bound
 * is used, so they must be set before solve runs. A zero scale hands the whole job to
 * SplineInterpolator.create instead.
 */
package app.curve21;

import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Options6 {
    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    loop2: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            loop3: while (true) {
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
                                                continue loop3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break loop2;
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
                break;
            }
        }
    }

	public void solve(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		int limit = RenderTask.getBufferLimit();
		// In modes other than NONE, every segment is compared against this first table entry, not
		// against the entry where the segment starts.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double upper = 0.0;
			double lower;
			int endIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The upper bound sits a thousandth of scale below first; for example, first 5.0
				// and scale 200 give 4.8.
				upper = first - SplineInterpolator.scale * 0.001;
				endIndex = index;
				// extend the segment while the following samples stay below the first one
				while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first) {
					endIndex++;
				}
				lower = first;
			} else {
				// Fixed window of at least one entry: scale 3.7 at index 4 gives floor 3, so
				// endIndex is 6 and the window covers entries 4 to 6, while any scale below 1
				// still gives a one-entry window.
				endIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
				lower = TableLookup.values[index];
				if (endIndex < limit) {
					upper = TableLookup.values[endIndex];
				}
			}
			boolean found = false;
			// A window that runs to or past limit is not applied; in NONE mode the index then
			// jumps beyond limit-1 and the method returns.
			if (endIndex < limit) {
				// pick the lower bound, the upper bound or their mean
				if (SplineInterpolator.boundMode != Mode.LOWER) {
					if (SplineInterpolator.boundMode == Mode.UPPER) {
						lower = upper;
					} else {
						lower = 0.5 * (upper + lower);
					}
				}
				// Only PARTIAL mode can mark a segment as found, and only when its starting entry
				// is below first, so at index 0 it never is.
				found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || found) {
					SplineInterpolator.applyRange(task, lower, index, endIndex);
				} else {
					// Unfound segments send just the chosen bound to RenderTask.current() rather
					// than to the task passed in.
					SplineInterpolator.applyValue(RenderTask.current(), lower, 0.0);
				}
			}
			// NONE mode or a found range moves past the segment; otherwise index moves on by one
			// entry.
			int next = SplineInterpolator.mode == Phase.NONE || found ? endIndex + 1 : index + 1;
			index = next;
			if (index > limit - 1) {
				return;
			}
		}
	}
}
