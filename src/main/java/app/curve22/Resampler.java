/*
 * Wraps a SampleSource, reached by casting the SplineSegment given to the constructor, and reports
 * its size, offset and channel count through getSize, getDuration and getChannels. search walks
 * the shared TableLookup.values array from index 0 up to RenderTask.getBufferLimit(), cuts it into
 * windows and passes each window or single entry to SplineInterpolator.create. How windows are cut
 * and which value each carries depend on the static SplineInterpolator fields tolerance, mode and
 * valueMode, which the loop reads as it runs, so they must be set before search is called. A
 * tolerance of exactly zero skips the windowing and hands this object and the task to
 * SplineInterpolator.create in one call.
 */
package app.curve22;

import engine.core.runtime.Profiler;
import engine.core.runtime.types.Mode;
import engine.core.runtime.types.Phase;
import engine.core.runtime.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.RangeSearcher;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve14.SampleSource;

import app.curve15.RenderTask;

import app.curve23.SplineSegment;

/**
 * Overrides RangeSearcher's search; the three getters expose the wrapped source so that other code
 * can query this object like a source.
 */
public class Resampler extends RangeSearcher {
    private static String[] names;

    static {
        while (14 != 0) {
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
            break;
        }
    }

    /**
     * Assigned once in the constructor and read by every getter; there is no setter, so the
     * wrapped source is fixed for the object's lifetime.
     */
    private SampleSource source;

    public Resampler(SplineSegment segment) {
        super();
        while (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2: while (true) {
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
                                            continue l2;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break l1;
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
            // The cast throws ClassCastException if the segment does not also implement
            // SampleSource; a null segment passes the cast, and each getter would then throw
            // NullPointerException.
            source = (SampleSource) segment;
            return;
        }
    }

    public int getSize() {
        while (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2: while (true) {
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
                                            continue l2;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break l1;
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
            return source.getSize();
        }
    }

    /**
     * Returns the source's offset value unchanged rather than computing a length from size or
     * channels.
     */
    public long getDuration() {
        while (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2: while (true) {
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
                                            continue l2;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break l1;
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
            return source.getOffset();
        }
    }

    public int getChannels() {
        while (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2: while (true) {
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
                                            continue l2;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break l1;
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
            return source.getChannels();
        }
    }

    /**
     * The fitter argument is not read; the result of each window goes out only through calls to
     * SplineInterpolator.create, and nothing is returned.
     */
    @Override
    public void search(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                l1: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2: while (true) {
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
                                            continue l2;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break l1;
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

            // Exact comparison with zero, so any tiny positive tolerance still goes through the
            // windowing loop below.
            if (SplineInterpolator.tolerance == 0.0) {
                SplineInterpolator.create(this, task);
                return;
            }

            int offset = 0;
            // Offsets and window ends stay below this limit; entries at or past it are never
            // emitted.
            int limit = RenderTask.getBufferLimit();

            // The first table entry is the fixed threshold for the whole pass; it is not refreshed
            // as the offset moves.
            double targetValue = TableLookup.values[0];

            Profiler.begin();

            while (true) {
                // Reset every pass so that a fixed-length window running past the end does not
                // carry over the previous window's last value.
                double lastValue = 0.0;
                double currValue;
                int currIndex;

                if (SplineInterpolator.mode != Phase.NONE) {
                    // For example, with targetValue 2.0 and tolerance 500, lastValue is 2.0 - 0.5
                    // = 1.5; this derived value, not a table entry, is what LAST and the averaging
                    // mode use in this branch.
                    lastValue = targetValue - SplineInterpolator.tolerance * 0.001;
                    // Example of the scan: values [2.0, 1.0, 1.5, 3.0] with offset 0 and limit 4
                    // step past 1.0 and 1.5 and stop at index 2, because 3.0 is not below 2.0.
                    currIndex = offset;
                    // advance while the following samples stay below the first sample
                    while (currIndex < limit - 1 && TableLookup.values[currIndex + 1] < targetValue) {
                        currIndex++;
                    }
                    currValue = targetValue;
                } else {
                    // the tolerance gives the window length in samples
                    currIndex = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + offset - 1;
                    currValue = TableLookup.values[offset];
                    // Without this guard a window reaching past the end would read beyond the
                    // limit; lastValue then stays 0.0, but that case is not emitted.
                    if (currIndex < limit) {
                        lastValue = TableLookup.values[currIndex];
                    }
                }

                boolean advance;
                // When limit is at least one the scanning branch keeps currIndex below limit, so
                // this case comes from a fixed-length window running past the end; in NONE mode
                // advance is true, nextOffset lands beyond limit - 1, and the partial window is
                // dropped as the loop ends.
                if (currIndex >= limit) {
                    advance = SplineInterpolator.mode == Phase.NONE;
                } else {
                    // FIRST keeps currValue, LAST takes lastValue, and any other mode averages the
                    // two; with currValue 2.0 and lastValue 1.5 the average gives 1.75.
                    if (SplineInterpolator.valueMode != Mode.FIRST) {
                        if (SplineInterpolator.valueMode != Mode.LAST) {
                            currValue = 0.5 * (lastValue + currValue);
                        } else {
                            currValue = lastValue;
                        }
                    }

                    // The test uses the entry at the window's start, not at currIndex, and is
                    // strict, so an entry equal to the target does not count as below; in any mode
                    // other than NONE or BELOW this is false and each entry takes the
                    // three-argument create.
                    boolean below = SplineInterpolator.mode == Phase.BELOW
                            && TableLookup.values[offset] < targetValue;
                    // Emitted windows consume their samples. Otherwise the entry records only the
                    // value together with the task's enabled flag, and the offset moves on by one
                    // entry.
                    if (SplineInterpolator.mode == Phase.NONE || below) {
                        // The call receives the inclusive index range offset..currIndex, so the
                        // receiver can read the window's samples from the table.
                        SplineInterpolator.create(task, currValue, offset, currIndex);
                        advance = true;
                    } else {
                        // The final argument is always 0.0 here, and no index range is passed.
                        SplineInterpolator.create(RenderTask.isEnabled(), currValue, 0.0);
                        advance = false;
                    }
                }

                // the next window starts after the current one; otherwise offset moves on by one
                // entry
                int nextOffset = advance ? currIndex + 1 : offset + 1;
                // Tracing the four-entry example in BELOW mode: offset 0 records only a value,
                // offset 1 emits window 1..2, offset 3 records only a value, and nextOffset 4 then
                // exceeds 3, so the loop returns.
                if (nextOffset > limit - 1) {
                    return;
                }
                offset = nextOffset;
            }
        }
    }
}
