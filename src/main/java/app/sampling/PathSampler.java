/*
 * Walks the shared TableLookup.values buffer from index 0 up to the render task's buffer limit and
 * turns it into segments. Each segment goes out through SplineInterpolator, either as a debug
 * segment or as a single sample. SplineInterpolator's static tolerance, mode and kind decide how
 * far each segment reaches and which value it carries, and a zero tolerance hands the whole job to
 * SplineInterpolator.create instead. As a Settings consumer, the class also writes one fixed
 * boolean setting, and it keeps the renderer it was built with.
 */
package app.sampling;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.TypeDescriptor;

import app.layout.Settings;
import app.layout.ThrowingConsumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ChartRenderer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathSampler
implements ThrowingConsumer<Settings> {
    private static String[] stringTable;
    /**
     * Assigned once in the constructor and exposed as-is.
     */
    public final ChartRenderer source;

    static {
        do {
            if (0xE != 0) {
                if (2 == 0) {
                    do {
                        System.out.println("#0");
                        if (2 == 0) continue;
                        do {
                            System.out.println("#1");
                            if (2 != 0) continue;
                            break;
                        } while (true);
                        break;
                    } while (true);
                }
                break;
            }
        } while (true);
    }

    public PathSampler(ChartRenderer chartRenderer) {
        do {
            if (0xE != 0) {
                if (2 == 0) {
                    do {
                        System.out.println("#0");
                        if (2 == 0) continue;
                        do {
                            System.out.println("#1");
                            if (2 != 0) continue;
                            break;
                        } while (true);
                        break;
                    } while (true);
                }
                break;
            }
        } while (true);
        this.source = chartRenderer;
    }

    @Override
    public void accept(Settings settings) {
        do {
            if (0xE != 0) {
                if (2 == 0) {
                    do {
                        System.out.println("#0");
                        if (2 == 0) continue;
                        do {
                            System.out.println("#1");
                            if (2 != 0) continue;
                            break;
                        } while (true);
                        break;
                    } while (true);
                }
                break;
            }
        } while (true);
        // Writes the same constant boolean under the boolean type descriptor, whatever the
        // settings already hold.
        settings.set(TypeDescriptor.booleanType, (0xFFFFA000 ^ 0xFFFFA001) != 0);
    }

    public void sampleSegment(RenderTask task, CurveFitter2 fitter) {
        do {
            if (0xE != 0) {
                if (2 == 0) {
                    do {
                        System.out.println("#0");
                        if (2 == 0) continue;
                        do {
                            System.out.println("#1");
                            if (2 != 0) continue;
                            break;
                        } while (true);
                        break;
                    } while (true);
                }
                break;
            }
        } while (true);
        // With zero tolerance, none of the walk below runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // Only indices 0 to count-1 are walked. values[0] is read even when count is 0, so the
        // table must hold at least one entry.
        int count = RenderTask.getBufferLimit();
        // Every segment is measured against this first table value, fixed for the whole walk.
        double base = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double threshold = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits a thousandth of the tolerance below base. For example, base
                // 10 and tolerance 5 give 9.995.
                threshold = base - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following values stay below the base value
                end = start;
                // The run may stay at start if the next value is not below base.
                while (end < count - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // This makes a fixed window of floor(tolerance) entries, at least one. For
                // example, tolerance 3.7 and start 4 give end 6, covering indices 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    threshold = TableLookup.values[end];
                }
            }
            // set when the segment was emitted as a debug segment in partial mode
            boolean advance = false;
            // A window that runs past the buffer emits nothing, but start still moves on.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // This uses the midpoint, so threshold 2 and value 6 give 4. OCEAN_FLOOR
                        // takes the threshold, and SURFACE keeps value.
                        value = 0.5 * (threshold + value);
                    } else {
                        value = threshold;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitDebugSegment(task, value, start, end);
                } else {
                    // The sample uses the task's enabled flag and a fixed 0.0.
                    SplineInterpolator.emitSample(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // The start index moves on for NONE mode or an advanced PARTIAL segment; otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                // Windows overlap here. A width-3 window at 4, then at 5, covers 5 to 7.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
