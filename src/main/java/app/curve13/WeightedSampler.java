/*
 * Walks a numeric table in ranges and passes one value per range to SplineInterpolator, and also
 * builds Generation objects for PathGenerator callers. generate builds one Cursor, adjusts it
 * through Helper.apply with bounds and width, and wraps it with a second Cursor, 12, depth and
 * ratio. fillBuffer reads the static scale, mode and filter of SplineInterpolator and walks
 * TableLookup.values up to the RenderTask buffer limit.
 */
package app.curve13;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve2.Generation;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;
import app.curve10.BaseRenderer;

import app.curve14.Defaults;

import app4.Partition.RenderTask;

import app6.Cursor;

import app.curve23.Helper;

public class WeightedSampler implements PathGenerator {
    public final BaseRenderer bounds;
    public final int width;
    public final int depth;
    private final float ratio;

    public WeightedSampler(BaseRenderer bounds, int width, int depth) {
        this.bounds = bounds;
        this.width = width;
        this.depth = depth;
        // Fixed for every instance, so every Generation from generate gets 0.05.
        ratio = 0.05f;
    }

    @Nullable
    @Override
    public Generation generate(Entity target, Random random) {
        // Both XOR expressions in generate evaluate to 1.
        Cursor entityPos = new Cursor(Defaults.ITEM_TYPE, 3714 ^ 3715);
        Helper.apply(entityPos, bounds, width);
        return new Generation(new Cursor(Defaults.OTHER_ITEM_TYPE, 2176 ^ 2177), entityPos, 12, depth, ratio);
    }

    public void fillBuffer(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to SplineInterpolator and skips the table walk
        // entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int at = 0;
        int limit = RenderTask.getBufferLimit();
        // Every comparison in the loop is against the first table entry, so the table must not be
        // empty.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double ePos2 = 0.0;
            int scan;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: scale 500 gives ePos2 = first - 0.5.
                ePos2 = first - SplineInterpolator.scale * 0.001;
                scan = at;
                // skip ahead while the following entries stay below the first value
                while (scan < limit - 1 && TableLookup.values[scan + 1] < first) {
                    scan++;
                }
                value = first;
                end = scan;
            } else {
                // The range covers max(round(scale), 1) entries; scale 3.4 with at 5 gives end 7,
                // covering entries 5 to 7.
                scan = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + at - 1;
                value = TableLookup.values[at];
                end = scan;
                if (scan < limit) {
                    ePos2 = TableLookup.values[scan];
                }
            }
            // Only reachable in NONE mode, where next becomes end + 1, past the limit, so the walk
            // stops without a call.
            if (end >= limit) {
                scan = 0;
            } else {
                // SURFACE keeps the start value, OCEAN_FLOOR takes ePos2, and any other filter
                // averages them: 2 and 4 give 3.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (ePos2 + value);
                    } else {
                        value = ePos2;
                    }
                }
                // scan is reused here as a flag for a PARTIAL entry below first.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[at] < first) {
                    scan = 1;
                } else {
                    scan = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || scan != 0) {
                    SplineInterpolator.create(task, value, at, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the index moves past the range in NONE mode or after a partial segment; otherwise at
            // moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || scan != 0) {
                next = end + 1;
            } else {
                next = at + 1;
            }
            at = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
