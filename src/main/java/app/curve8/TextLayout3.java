/*
 * Walks the keys in TableLookup.values and hands each value, or a range of keys, to
 * SplineInterpolator according to its tolerance, phase and mode. build registers a string type and
 * then a Listener14 bound to this instance. partition either delegates the whole task to
 * SplineInterpolator.create when the tolerance is zero, or steps a start index from key zero
 * toward RenderTask.keyCount(). The class keeps no per-instance state of its own; every setting it
 * reads is a static value on SplineInterpolator or TableLookup, shared with other code.
 */
package app.curve8;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.util.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Listener14;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Overrides build and partition of TransformPipeline and is final, so both overrides are the last
 * word for this type.
 */
public final class TextLayout3
        extends TransformPipeline {
    private static String[] names;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break outer;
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

                break;
            }
        }
    }

    public TextLayout3() {
        super();
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break outer;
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

                break;
            }
        }
    }

    /**
     * Calls map5 with TypeDescriptor.stringType2 before mapValues, and gives the Listener14 a
     * reference to this pipeline.
     */
    @Override
    public void build() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break outer;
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

                break;
            }
        }
        map5(TypeDescriptor.stringType2);
        mapValues(new Listener14(this));
    }

    /**
     * The result comes only from calls into SplineInterpolator. Each pass either applies one value
     * to RenderTask.current() or applies one value across a key range of task.
     */
    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                } else {
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                } else {
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break outer;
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

                break;
            }
        }
        // A tolerance of exactly zero hands the task to SplineInterpolator.create and returns
        // before Profiler.mark and the key walk, so none of the static phase or mode settings are
        // read on that path.
        if (SplineInterpolator.tolerance == 0.) {
            SplineInterpolator.create(this, task);
            return;
        }
        // start is the first key of the current step. count bounds every indexed read below except
        // the read of key zero.
        int start = 0;
        int count = RenderTask.keyCount();
        // Key zero's value is read once, so the offset in the time branch and the reached test are
        // both measured against it for the whole walk.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            if (SplineInterpolator.phase != Phase.BY_COUNT) {
                // previous sits a thousandth of the tolerance below key zero; for example, first =
                // 2.0 and tolerance = 500 give previous = 1.5.
                previous = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // skip the keys whose successor still lies before the first key
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // step a whole number of keys, taken from the tolerance
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the step runs past the last key, previous keeps 0.0, but the index < count
                // guard below then skips applying anything for this step.
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }
            boolean reached = false;
            if (index < count) {
                // CURRENT keeps value as set above, PREVIOUS replaces it with previous, and any
                // other mode takes the midpoint. With previous = 1.5 and value = 2.0, the midpoint
                // is 1.75.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // reached can be true only in the BY_TIME phase, and only when the key at start is
                // below key zero's value.
                reached = SplineInterpolator.phase == Phase.BY_TIME && TableLookup.values[start] < first;
                // Both range cases pass the same start and index the step computed, so the range
                // runs from start to index inclusive of both ends as far as this code is
                // concerned.
                if (SplineInterpolator.phase == Phase.BY_COUNT || reached) {
                    SplineInterpolator.applyRange(task, value, start, index);
                } else {
                    // The single-value path writes to RenderTask.current() with a second argument
                    // of 0.0, not to the task passed in.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // After a range, the walk resumes on the key after its end; otherwise start moves
            // on by one entry.
            int next = SplineInterpolator.phase == Phase.BY_COUNT || reached ? index + 1 : start + 1;
            start = next;
            // Tracing BY_COUNT with count = 5 and a step of 3, the first pass applies keys 0 to 2
            // and start becomes 3. The next pass gives index 5, which is not below count, so
            // nothing is applied; next becomes 6 and the walk returns, leaving keys 3 and 4
            // unapplied. Outside ranges start rises by one per pass, so at least one pass runs
            // even when count is zero.
            if (next > count - 1) {
                return;
            }
        }
    }
}
