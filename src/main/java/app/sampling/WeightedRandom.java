package app.sampling;

import lib.common.core.enums.Mode;
import lib.common.core.enums.Phase;
import lib.common.core.util.MathUtil;
import lib.common.core.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Random source with a ranged {@code nextInt} and a pass that walks the
 * shared value table and reports the resulting values.
 */
public class WeightedRandom extends Random
{

    private static final long DEFAULT_STEP = 1;

    static {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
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

    private static String[] labels;

    public int nextInt(int start, int end) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The result lies in [start, end): start 3, end 7 yields 3 to 6. end must exceed
            // start, since nextInt(bound) rejects a bound of zero or less. The difference must fit
            // in an int.
            return start + nextInt(end - start);
        }
        return 0;
    }

    public void drawWeighted(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // A zero tolerance hands the whole draw to report and skips the table walk.
            if (SplineInterpolator.tolerance == 0.0) {
                SplineInterpolator.report(this, task);
                return;
            }

            int index1 = 0;
            int bufferSize = RenderTask.getBufferLimit();
            // The reference value is fixed at the first table entry for the whole pass, so the
            // table needs at least one entry.
            double first = TableLookup.values[0];

            Profiler.mark();

            while (true) {
                double excessBudget = 0.0;
                double contribution;
                int loopIndex;
                if (SplineInterpolator.mode != Phase.NONE) {
                    // The budget sits tolerance/1000 below the reference value; reference 2.0 with
                    // tolerance 500 gives 1.5.
                    excessBudget = first - SplineInterpolator.tolerance * 0.001;

                    // The scan stops at bufferSize - 1 at the latest, so loopIndex + 1 stays
                    // inside the buffer.
                    loopIndex = index1;
                    // skip entries that still lie below the first table value
                    while (loopIndex < bufferSize - 1
                            && TableLookup.values[loopIndex + 1] < first) {
                        loopIndex++;
                    }
                    contribution = first;
                } else {
                    // Without a mode, the window covers floor(tolerance) entries from index1;
                    // tolerance 3.7 at index1 4 gives loopIndex 6, so entries 4..6.
                    loopIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index1 - 1;
                    contribution = TableLookup.values[index1];

                    // In NONE mode a window can run past the buffer end; excessBudget then stays
                    // 0.0 and nothing is reported for it.
                    if (loopIndex < bufferSize) {
                        excessBudget = TableLookup.values[loopIndex];
                    }
                }

                boolean advance = false;
                if (loopIndex < bufferSize) {
                    // blend the current value towards the target unless it is kept as is
                    if (SplineInterpolator.blendMode != Mode.KEEP) {
                        if (SplineInterpolator.blendMode != Mode.TARGET) {
                            // Any blend mode other than KEEP and TARGET takes the midpoint; 1.5
                            // and 2.0 give 1.75.
                            contribution = 0.5 * (excessBudget + contribution);
                        } else {
                            contribution = excessBudget;
                        }
                    }
                    // advance is set only in ACTIVE mode, and only while the entry at index1 is
                    // still below the reference value.
                    advance = SplineInterpolator.mode == Phase.ACTIVE
                            && TableLookup.values[index1] < first;
                    if (SplineInterpolator.mode == Phase.NONE || advance) {
                        SplineInterpolator.reportRange(task, contribution, index1, loopIndex);
                    } else {
                        // Any other window is reported as a single value against the
                        // default task.
                        SplineInterpolator.reportValue(RenderTask.getDefault(), contribution, 0.0);
                    }
                }

                int next;
                // The walk jumps past the reported window in NONE mode or on advance;
                // otherwise index1 moves on by one entry.
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    next = loopIndex + 1;
                } else {
                    next = index1 + 1;
                }
                index1 = next;
                // The pass ends once the next start index lies beyond the last buffer entry.
                if (next > bufferSize - 1) {
                    return;
                }
            }
        }
    }


}
