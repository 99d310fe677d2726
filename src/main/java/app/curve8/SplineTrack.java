/*
 * Binds a path navigator to a Chunk and walks the sample table to feed the shared
 * SplineInterpolator. Readiness holds only when the base navigator is ready, the chunk's flag is
 * set and the chunk is not locked. The walk reads the interpolator's static scale, phase and mode,
 * so those must be set before interpolate2 runs; a zero scale triggers creation instead.
 */
package app.curve8;

import lib.base.TreeFeature.Profiler;

import lib.base.TreeFeature.types.Mode;
import lib.base.TreeFeature.types.Phase;

import lib.base.TreeFeature.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.PageStorage;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search.sorted.PathNavigator2;

import app.curve18.Chunk;

public class SplineTrack extends PathNavigator2 {
    private static String[] stringTable;

    public final Chunk track;
    public SplineTrack(Chunk track, PageStorage location, double ptr, boolean loop) {
        super(location, ptr, loop);
        this.track = track;
    }

    @Override
    public boolean checkReady() {
        return super.checkReady() && track.flag() && !track.isLocked();
    }

    @Override
    public boolean isReady() {
        return super.isReady() && track.flag() && !track.isLocked();
    }

    @Override
    public void interpolate2(
        RenderTask task,
        CurveFitter2 fitter
    ) {
        // Without a scale the interpolator is only set up for this track
        if (SplineInterpolator.scale == 0d) {
            SplineInterpolator.create(this, task);
            return;
        }

        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.begin();

        int index = 0;
        while (true) {
            double low = 0d;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.SAMPLES) {
                // Scale is a time span in milliseconds before the first sample
                low = first - SplineInterpolator.scale * 0.001;
                end = index;
                // end stops at the last index whose following value is still below the first
                // sample value, and it never passes count - 1.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Scale is a number of samples
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean advance;
            // A window running past the last sample emits nothing, and in the samples phase next
            // then exceeds count - 1, so the loop ends.
            if (end >= count) {
                advance = false;
            } else {
                // END keeps value, START replaces it with low, and any other mode takes the
                // midpoint; for example, low 2 and value 4 give 3.
                if (SplineInterpolator.mode != Mode.END) {
                    if (SplineInterpolator.mode == Mode.START) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }

                advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.SAMPLES || advance) {
                    SplineInterpolator.emit(task, value, index, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0d);
                }
            }

            int next;
            // A consumed window jumps past end, otherwise the walk steps one sample, so index
            // always moves forward until it passes count - 1.
            if (SplineInterpolator.phase == Phase.SAMPLES || advance) {
                next = end + 1;
            } else {
                next = index + 1;
            }
            index = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
