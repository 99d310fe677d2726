/*
 * Adapts a bitmap track and a fixed set of integer settings to the ScaleMetrics interface, and
 * walks the shared TableLookup.values table to emit interpolation runs. The getters report values
 * fixed at construction, except the scale factor, which only the static setScale changes.
 * setOffset passes the stored index range, count and order to the track's draw. sample reads
 * static SplineInterpolator state (scale, mode, kind) and moves a start index across the table
 * until it passes RenderTask's buffer limit.
 */
package app.layout;

import core.base.common.Profiler;

import core.base.common.types.Mode;

import core.base.common.types.Phase;

import core.base.common.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ScaleMetrics;

import app.curve10.SplineInterpolator;

import app.render3.Bitmap;

import app.curve15.RenderTask;
import app.search3.DoubleSorter;

public final class CurveSampler3 implements ScaleMetrics {
    private static String[] labels;

    /**
     * Starts at 1 and is returned by getFactor.
     */
    private float scale = 1.f;
    private final Bitmap track;
    private final int startIndex;
    private final int endIndex;
    private final int count;
    private final int order;
    private final int weight;
    private final int offset;
    /**
     * Used as a divisor in getScale2, so a zero period gives float infinity rather than an
     * exception.
     */
    private final float period;

    static {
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
                            }
                        }
                    }
                }
            }
        }
    }

    private CurveSampler3(float period, Bitmap path, int startIndex, int endIndex, int count, int order, int weight, int offset) {
        this.period = period;
        this.track = path;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
        this.order = order;
        this.weight = weight;
        this.offset = offset;
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
            } else {
                System.out.println("#3");
                if (2 == 0) {
                    return;
                }
                System.out.println("#4");
                if (2 != 0) {
                    System.out.println("#5");
                }
            }
        }
    }

    @Override
    public float getScale2() {
        // Reciprocal of the period; a period of 4 gives 0.25.
        return 1f / period;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getLimit() {
        return order;
    }

    @Override
    public float getWeight() {
        return weight;
    }

    @Override
    public float getFallbackScale() {
        // Shifts the interface default by 7 minus offset: an offset of 7 leaves the default
        // unchanged, and an offset of 10 lowers it by 3.
        return ScaleMetrics.super.getFallbackScale() + 7 - offset;
    }

    @Override
    public void setOffset(int level, int base) {
        // The level and base arguments go in second and third place, after a fixed 0; the stored
        // range, count and order fill the rest, with both trailing flags false.
        track.draw(0, level, base, startIndex, endIndex, count, order, false, false);
    }

    @Override
    public boolean isEnabled() {
        // True only when the track descriptor's level is above 1.
        return track.getDescriptor().getLevel() > 1;
    }

    @Override
    public float getFactor() {
        return scale;
    }

    /**
     * Delegates the eight shared values to the private constructor.
     */
    public CurveSampler3(float period, Bitmap path, int startIndex, int endIndex, int count, int order, int weight, int offset, DoubleSorter sorter) {
        this(period, path, startIndex, endIndex, count, order, weight, offset);
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
            } else {
                System.out.println("#3");
                if (2 == 0) {
                    return;
                }
                System.out.println("#4");
                if (2 != 0) {
                    System.out.println("#5");
                }
            }
        }
    }

    /**
     * Writes the factor into the given sampler and returns the same value.
     */
    public static float setScale(CurveSampler3 sampler, float factor) {
        sampler.scale = factor;
        return factor;
    }

    public void sample(RenderTask task, CurveFitter2 fitter) {
        // A zero scale sends all the work to create, and nothing is sampled here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // This local index shadows the startIndex field, so the walk always begins at table entry
        // 0 whatever range was stored.
        int startIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.begin();
        for (;;) {
            double hi;
            double lo = 0;
            int endIndex;
            if (SplineInterpolator.mode == Phase.NONE) {
                // The run spans max(MathUtil.floor(scale), 1) entries, so it always covers at
                // least startIndex; if floor returns 3 and startIndex is 5, endIndex is 7,
                // covering entries 5 to 7.
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;
                hi = TableLookup.values[startIndex];
                // When the run reaches past the buffer, lo stays 0.
                if (endIndex < bufferLimit) {
                    lo = TableLookup.values[endIndex];
                }
            } else {
                // Here lo sits 0.001 times scale below the threshold; a threshold of 10 with scale
                // 2 gives 9.998.
                lo = threshold - (0.001 * SplineInterpolator.scale);
                endIndex = startIndex;
                // Extends the run while the next entry is below the threshold, stopping at
                // bufferLimit - 1 so that values[endIndex + 1] stays within the limit.
                while (endIndex < bufferLimit - 1 && TableLookup.values[endIndex + 1] < threshold) {
                    endIndex++;
                }
                hi = threshold;
            }
            // Marks a partial run whose first sample lies below the threshold
            boolean below = false;
            // In NONE mode endIndex can pass the limit; nothing is emitted then, and the index
            // step below ends the loop.
            if (endIndex < bufferLimit) {
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    // OCEAN_FLOOR uses lo, and other non-default kinds use the midpoint, so lo 2
                    // and hi 6 give 4; DEFAULT keeps hi.
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        hi = lo;
                    } else {
                        hi = 0.5 * (lo + hi);
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, hi, startIndex, endIndex);
                } else {
                    // Runs that are not emitted as a range are emitted through the other overload,
                    // with the task's enabled flag, hi and 0.0.
                    SplineInterpolator.emit(RenderTask.isEnabled(), hi, 0.0);
                }
            }
            // Outside NONE mode the index advances after a matched run; otherwise startIndex moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                // Skips past the emitted run, so an endIndex of 7 makes the next start 8.
                startIndex = endIndex + 1;
            } else {
                startIndex++;
            }
            // endIndex is never below startIndex, so each pass moves forward at least one entry
            // and the loop always ends.
            if (startIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
