/*
 * Adapts SampleSeries to the Converter interface and walks the TableLookup value table to emit
 * curve points through SplineInterpolator. toValue wraps a raw double array in a new SampleSeries
 * via newKey, and fromValue unwraps a SampleSeries back to its array via valuesOf. locate reads
 * static state shared with other classes, namely SplineInterpolator.scale, phase and mode and
 * TableLookup.values, rather than fields of this instance, so its output depends on those being
 * set before the call. A zero scale hands the task to SplineInterpolator.initialize instead of
 * walking. Otherwise a start index moves over the table until it passes the last sample, and each
 * step emits a single point, a start..end range, or nothing.
 */
package app.curve5;

import common.base.core.Profiler;
import common.base.core.types.Mode;
import common.base.core.types.Phase;
import common.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app4.SampleSeries;
import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.render6.Converter;

/**
 * Converts between {@link SampleSeries} keys and their raw value arrays, and
 * emits curve points positioned on indices of the lookup table.
 */
public class SearchIndex implements Converter {

    static {
        if (14 != 0) {
            int mask = 0xafd0adbd & 0xbff025bf;
        } else {
            for (;;) {
                System.out.println("#0");
                if (2 != 0) {
                    for (;;) {
                        System.out.println("#1");
                        if (2 != 0) {
                            for (;;) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    for (;;) {
                                        System.out.println("#3");
                                        if (2 != 0) {
                                            for (;;) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    public SearchIndex() {
        if (14 != 0) {
            int mask = -1040204752;
        } else {
            for (;;) {
                System.out.println("#0");
                if (2 != 0) {
                    for (;;) {
                        System.out.println("#1");
                        if (2 != 0) {
                            for (;;) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    for (;;) {
                                        System.out.println("#3");
                                        if (2 != 0) {
                                            for (;;) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    private static String[] labels;

    /**
     * Returns whatever copyValues gives for the series; fromValue routes through here, so changing
     * what this returns changes what fromValue hands back to converter callers.
     */
    public double[] valuesOf(SampleSeries series) {

        if (14 != 0) {
            int mask = 0x24777025 & 0xf7e3778c;
        } else {
            for (;;) {
                System.out.println("#0");
                if (2 != 0) {
                    for (;;) {
                        System.out.println("#1");
                        if (2 != 0) {
                            for (;;) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    for (;;) {
                                        System.out.println("#3");
                                        if (2 != 0) {
                                            for (;;) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return series.copyValues();
    }

    /**
     * Builds a new SampleSeries from the name and array; toValue calls this, so every key made
     * from a raw value comes from this constructor call.
     */
    public SampleSeries newKey(String name, double[] values) {

        if (14 != 0) {
            int mask = 0x2e2f9206 & 0xae2d6e8b;
        } else {
            for (;;) {
                System.out.println("#0");
                if (2 != 0) {
                    for (;;) {
                        System.out.println("#1");
                        if (2 != 0) {
                            for (;;) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    for (;;) {
                                        System.out.println("#3");
                                        if (2 != 0) {
                                            for (;;) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return new SampleSeries(name, values);
    }

    /**
     * Raw must be a double array: any other non-null type throws ClassCastException at the cast
     * before a key is built, while a null raw passes the cast and reaches newKey as null.
     */
    @Override /** {@inheritDoc} */
    public AbstractValue toValue(String name, Object raw) {

        if (14 != 0) {
            int mask = 0x50d83c5c & 0x58d9dcdd;
        } else {
            for (;;) {
                System.out.println("#0");
                if (2 != 0) {
                    for (;;) {
                        System.out.println("#1");
                        if (2 != 0) {
                            for (;;) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    for (;;) {
                                        System.out.println("#3");
                                        if (2 != 0) {
                                            for (;;) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return newKey(name, (double[]) raw);
    }

    /**
     * Counterpart of toValue: a key that is not a SampleSeries throws ClassCastException at the
     * cast, so only SampleSeries keys can be turned back into arrays.
     */
    @Override /** {@inheritDoc} */
    public Object fromValue(AbstractValue key) {

        if (14 != 0) {
            int mask = 0x8fa792a9 & 0x7ff556fb;
        } else {
            for (;;) {
                System.out.println("#0");
                if (2 != 0) {
                    for (;;) {
                        System.out.println("#1");
                        if (2 != 0) {
                            for (;;) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    for (;;) {
                                        System.out.println("#3");
                                        if (2 != 0) {
                                            for (;;) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return this.valuesOf((SampleSeries) key);
    }

    /**
     * Walks the lookup table from index 0 up to sampleCount - 1 and emits one point or range per
     * step. The start position moves past a range only when it is consumed.
     */
    public void locate(RenderTask task, CurveFitter2 fitter) {

        // Without a scale there is nothing to search: only register with the interpolator.
        if (SplineInterpolator.scale == 0.0) {
            // Returning here skips the table walk entirely, so no point or range is emitted for
            // this task in the zero-scale case.
            SplineInterpolator.initialize(this, task);
            return;
        }

        // start is the first table index of the current step; ordinal bounds the walk, so the last
        // index it may use is ordinal - 1.
        int start = 0;
        int ordinal = RenderTask.sampleCount();
        // first is read once from entry 0 and never updated, so every step of the non-indexed
        // search compares against the same target.
        double first = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double ds = 0.0;
            int index;
            double value;
            int end;

            // Non-indexed phases search forward from start for the last entry below first, while
            // the indexed phase takes a fixed-width block of entries beginning at start.
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Lower neighbour of the target, offset by one thousandth of the scale. For
                // example, a scale of 2.0 and a first of 5.0 give ds = 4.998.
                ds = first - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the following table entry is still below the target
                while (index < ordinal - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                // Example: with values 5, 3, 4, 7 and start 0, entries 3 and 4 are below first (5)
                // but 7 is not, so end becomes 2.
                value = first;
                end = index;
            } else {
                // The window ends at index, so it covers max(rounded scale, 1) entries; the floor
                // of 1 stops a scale that rounds to zero from giving a window that ends before
                // start. Example: start 4 and a scale rounding to 3 give index 6, covering entries
                // 4 to 6.
                index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // This guard prevents reading past the table when the window overruns; ds then
                // stays 0.0, which the overrun case below never uses.
                if (index < ordinal) {
                    ds = TableLookup.values[index];
                }
            }

            // Only the indexed branch can reach this with end >= ordinal, because the search loop
            // never moves index past ordinal - 1 while start is in range. Such a step emits
            // nothing, and since the indexed phase advances to end + 1, the walk then ends.
            if (end >= ordinal) {
                index = 0;
            } else {
                // Mode picks the emitted value: EXACT keeps value, LOWER takes ds, and any other
                // mode takes the midpoint of the two.
                if (SplineInterpolator.mode != Mode.EXACT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Example: non-indexed with first 5.0 and scale 2.0 gives ds 4.998 and a
                        // midpoint of 4.999; in the indexed phase this is the midpoint of the
                        // window's first and last entries.
                        value = 0.5 * (ds + value);
                    } else {
                        value = ds;
                    }
                }

                // From here on index is reused as a flag: 1 marks a ranged step whose start entry
                // lies below first, and 0 marks any other step. Both the emit choice and the
                // advance below read this flag, not a table position.
                if (SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }

                // Indexed steps and flagged ranged steps emit start..end as a range; every other
                // step emits a single point with a zero second argument.
                if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    // The point goes to RenderTask.current(), not to the task parameter, so it
                    // lands on whichever task current() returns at this moment.
                    SplineInterpolator.do_emit(RenderTask.current(), value, 0.0);
                }
            }

            int next;
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.phase != Phase.INDEXED && index == 0) {
                // Example: non-indexed with values 5, 3, 4, 7 finds end 2 from start 0, but an
                // unflagged step restarts at 1 and searches entries 1 to 2 again.
                next = start + 1;
            } else {
                next = end + 1;
            }

            start = next;
            // Example: ordinal 5 in the indexed phase with a scale rounding to 2 emits ranges 0..1
            // and 2..3. The step at start 4 gets end 5 and emits nothing, and next 6 exceeds 4, so
            // the method returns.
            if (next > ordinal - 1) {
                return;
            }
        }
    }
}
