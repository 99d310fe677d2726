/*
 * Fills a render task from the samples in TableLookup.values, using settings held in static fields
 * of SplineInterpolator. With zero tolerance, fitPath hands the whole job to
 * SplineInterpolator.create. Otherwise it walks sample indexes from 0 until the index passes
 * RenderTask.sampleCount() - 1, choosing at each step a range end and a value from the mode,
 * tolerance and phase. Qualifying ranges go to fillRange on the given task, and the other steps go
 * to fillConstant on RenderTask.current(). The constructor only forwards both bounds to the
 * superclass, and createCursor yields CursorKind.DEFAULT.
 */
package app.curve10;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.numeric.MathUtil;

import app.curve15.RenderTask;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve20.MarkedToken;

import app.curve3.TableLookup;

import cursor.kind.CursorKind;

/// Walks the lookup table from its first sample and hands each range to
/// [SplineInterpolator].
public final class CurveStepper extends MarkedToken {
  private static String[] labels;

  /// Passes both bounds on to the superclass.
  /// @param first  the first bounds.
  /// @param second the second bounds.

public CurveStepper(final Bounds first, final Bounds second) {
    super(first, second);
    while(true) {
        if (14!=0) {
            if (2==0) {
                outer:
                while(true) {
                    System.out.println("#0");
                    if (2!=0) {
                        middle:
                        while(true) {
                            System.out.println("#1");
                            if (2==0)
                                break;
                            while(true) {
                                System.out.println("#2");
                                if (2!=0) {
                                    while(true) {
                                        System.out.println("#3");
                                        if (2==0)
                                            continue middle;
                                        while(true) {
                                            System.out.println("#4");
                                            if (2!=0) {
                                                System.out.println("#5");
                                                if (2!=0)
                                                    break outer;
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
            return;
        }
    }
}
  /**
   * Each call yields CursorKind.DEFAULT and reads no state of the stepper.
   */
  @Override public CursorKind createCursor() {
        while(true) {
            if (14!=0) {
                if (2==0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if (2!=0) {
                            middle:
                            while(true) {
                                System.out.println("#1");
                                if (2==0)
                                    break;
                                while(true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if (2==0)
                                                continue middle;
                                            while(true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    System.out.println("#5");
                                                    if (2!=0)
                                                        break outer;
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
                return CursorKind.DEFAULT;
            }
        }
    }

  /// Fills the task range by range from the lookup table.
  /// @param bounds  the task to fill.
  /// @param fitter  not used here.
  @Override public void fitPath(RenderTask task, CurveFitter2 fitter) {
        while(true) {
            if (14!=0) {
                if (2==0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if (2!=0) {
                            middle:
                            while(true) {
                                System.out.println("#1");
                                if (2==0)
                                    break;
                                while(true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if (2==0)
                                                continue middle;
                                            while(true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    System.out.println("#5");
                                                    if (2!=0)
                                                        break outer;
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
                // The tolerance is compared exactly with 0.0. Only then is the whole fill
                // delegated to SplineInterpolator.create with this stepper, and the stepping
                // below, including Profiler.begin, is skipped.
                if (SplineInterpolator.tolerance == 0.0) {
                    SplineInterpolator.create(this, task);
                    return;
                }
                int index = 0;
                int count = RenderTask.sampleCount();
                // values[0] is read before count is checked, so the table needs at least one
                // entry. first stays fixed for the whole walk and is the reference that every
                // non-FIXED range is compared against.
                double first = TableLookup.values[0];
                Profiler.begin();
                while (true) {
                    double next = 0.0;
                    int end;
                    double value;
                    // In the non-FIXED modes the range starts where the walk is and grows while
                    // later samples stay below first.
                    if (SplineInterpolator.mode != Mode.FIXED) {
                        // The tolerance is scaled by a thousandth, so tolerance 5 with first 10.0
                        // gives next = 9.995.
                        next = first - SplineInterpolator.tolerance * 0.001;
                        end = index;
                        // advance while the following sample stays below the start value
                        while (end < count - 1 && TableLookup.values[end + 1] < first) {
                            // The scan compares each sample with values[0], not with its
                            // neighbour, and stops at count - 1, so in these modes end never
                            // leaves the table. With values 10, 8, 9, 12 and index 0, end becomes
                            // 2.
                            end++;
                        }
                        // The value is always first, so every non-FIXED range starts from
                        // values[0] whatever samples it covers.
                        value = first;
                    } else {
                        // In FIXED mode the range length is MathUtil.floor of the tolerance,
                        // raised to at least 1, and the range covers index to end inclusive. For
                        // example, a length of 3 at index 4 gives end 6.
                        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                        value = TableLookup.values[index];
                        // next is read only when end is inside the table; otherwise it keeps its
                        // 0.0 default.
                        if (end < count) {
                            next = TableLookup.values[end];
                        }
                    }
                    int nextIndex;
                    // Only a FIXED range can reach past the last sample. Such a range is not
                    // filled: end + 1 is then beyond count - 1, so the walk ends.
                    if (end >= count) {
                        nextIndex = SplineInterpolator.mode == Mode.FIXED ? end + 1 : index;
                    } else {
                        // Phase CURRENT keeps the start value, NEXT takes next, and any other
                        // phase averages the two. In FIXED mode with values[index] 2.0 and
                        // values[end] 4.0, that average is 3.0; in the other modes with first 10.0
                        // and tolerance 5 it is 9.9975.
                        if (SplineInterpolator.phase != Phase.CURRENT) {
                            if (SplineInterpolator.phase != Phase.NEXT) {
                                value = 0.5 * (next + value);
                            } else {
                                value = next;
                            }
                        }
                        // At index 0 values[index] equals first, so the first step in THRESHOLD
                        // mode is never below and goes to fillConstant.
                        boolean below = SplineInterpolator.mode == Mode.THRESHOLD
                                && TableLookup.values[index] < first;
                        if (SplineInterpolator.mode == Mode.FIXED || below) {
                            // fillRange receives the task passed in and both ends of the range
                            // inclusive.
                            SplineInterpolator.fillRange(task, value, index, end);
                        } else {
                            // This branch fills RenderTask.current(), not the task passed in, with
                            // one value and 0.0. It runs once per index, because the index then
                            // moves on by only one, so successive scanned ranges overlap.
                            SplineInterpolator.fillConstant(RenderTask.current(), value, 0.0);
                        }
                        // FIXED ranges and below-threshold ranges move the index past end;
                        // otherwise index moves on by one entry.
                        nextIndex = SplineInterpolator.mode != Mode.FIXED && !below ? index + 1 : end + 1;
                    }
                    // A worked THRESHOLD run on 10, 8, 9, 12: index 0 fills a constant, index 1 is
                    // below and fills range 1 to 2, index 3 fills a constant, and then index 4
                    // exceeds 3 and the walk returns.
                    index = nextIndex;
                    if (index > count - 1) {
                        return;
                    }
                }
            }
        }
    }

    static {
        while(true) {
            if (14!=0) {
                if (2==0) {
                    outer:
                    while(true) {
                        System.out.println("#0");
                        if (2!=0) {
                            middle:
                            while(true) {
                                System.out.println("#1");
                                if (2==0)
                                    break;
                                while(true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        while(true) {
                                            System.out.println("#3");
                                            if (2==0)
                                                continue middle;
                                            while(true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    System.out.println("#5");
                                                    if (2!=0)
                                                        break outer;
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
}
