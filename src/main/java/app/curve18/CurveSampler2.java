/*
 * Refreshes a single cached VALUE entry from a curve lookup and, when filling a render task, walks
 * the shared TableLookup.values buffer in windows. For each complete window it emits one chosen
 * level through SplineInterpolator. The static settings tolerance, mode and kind on
 * SplineInterpolator decide the window shape and which level is chosen.
 */
package app.curve18;

import lib.shared.core.Profiler;
import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.TextSpan;

import app.search2.PageStorage;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.Curves;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;
import app.render5.Vec3;

public class CurveSampler2 extends RefreshableCache {
    private final float threshold;
    private final int sampleCount, depth;

    public CurveSampler2(float threshold) {
        // Defaults are a sample count of 10 and a depth of 7.
        this(threshold, 10, 7);
    }

    public CurveSampler2(float threshold, int sampleCount, int depth) {
        // Seeds VALUE with DefaultValues.DEFAULT so the key holds a value before the first
        // refresh.
        super(ImmutableMap.of(Key.VALUE, DefaultValues.DEFAULT));
        this.threshold = threshold;
        this.sampleCount = sampleCount;
        this.depth = depth;
    }

    public void doRefresh(Context context, PageStorage storage, long t) {
        // A null lookup result becomes an empty Optional, so VALUE is then stored as empty rather
        // than as a span.
        Optional<Vec3> best = Optional.ofNullable(Curves.lookup(storage, sampleCount, depth));
        storage.store().put(Key.VALUE, best.map(vec -> new TextSpan(vec, threshold, 0)));
    }

    @Override public void doRefresh(Context context, Entity e, long t) {
        // The entity must actually be a PageStorage, or the cast throws ClassCastException.
        doRefresh(context, (PageStorage) e, t);
    }

    @Override public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the
        // windowed walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double upper = 0.0;
            double lower;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Sets upper a little below first, by tolerance thousandths: first 2.0 with
                // tolerance 5 gives 1.995.
                upper = first - SplineInterpolator.tolerance * 0.001;
                // advance past every sample that still lies below the first one
                last = start;
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    ++last;
                }
                lower = first;
            } else {
                // The window width is the rounded tolerance, but at least 1: a rounded width of 3
                // with start 4 gives last 6.
                last = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                lower = TableLookup.values[start];
                // If the window overruns the buffer, upper stays 0.0 and the window is not emitted
                // below.
                if (last < limit) {
                    upper = TableLookup.values[last];
                }
            }

            boolean partialHit = false;
            if (last < limit) {
                // pick the lower bound, the upper bound or their midpoint
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind != Mode.UPPER) {
                        // Takes the midpoint, so upper 3.0 and lower 1.0 give 2.0.
                        lower = 0.5 * (upper + lower);
                    } else {
                        lower = upper;
                    }
                }

                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.emit(task, lower, start, last);
                } else {
                    // Here only the chosen level is emitted, with no start and last indices.
                    SplineInterpolator.emit(RenderTask.isEnabled(), lower, 0.0);
                }
            }

            // Start advances past the window in NONE mode or on a partial hit; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                start = last + 1;
            } else {
                ++start;
            }
            // In NONE mode, an overrunning window pushes start past the last index and ends the
            // loop.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
