/*
 * Adds a follow-target check to a tamed mob's readiness tests and builds splines from the shared
 * TableLookup values. interpolate2 walks those values from index 0 up to the buffer limit,
 * grouping entries into segments. Depending on SplineInterpolator's static mode and kind, it emits
 * one spline per segment or one per entry.
 */
package app4;

import core.base.common.Profiler;
import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve3.CurveSampler2;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.TamedMob;

public class PathMover extends CurveSampler2 {
    private final TamedMob owner;

    public PathMover(TamedMob mob, double radius, boolean nearby) {
        super(mob, radius, nearby);
        this.owner = mob;
    }

    @Override
    public boolean checkReady() {
        // Because of &&, canFollow is consulted only when the superclass check already passes.
        return super.checkReady() && this.owner.canFollow(this.owner.getFollowTarget());
    }

    @Override
    public boolean isReady() {
        return super.isReady() && this.owner.canFollow(this.owner.getFollowTarget());
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator and skips segmentation
        // entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            double yalt;
            int xp;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: first 10 and tolerance 500 give lower 10 - 0.5 = 9.5.
                lower = first - SplineInterpolator.tolerance * 0.001;
                xp = start;
                // extend the segment over following entries that are still below the threshold
                while (xp < limit - 1 && TableLookup.values[xp + 1] < first) {
                    xp++;
                }
                yalt = first;
            } else {
                // The segment spans max(floor(tolerance), 1) entries; tolerance 3.7 at start 4
                // gives xp 6, while tolerance 0.5 still yields one entry.
                xp = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                yalt = TableLookup.values[start];
                if (xp < limit) {
                    lower = TableLookup.values[xp];
                }
            }
            boolean split = false;
            // When xp runs past the buffer, nothing is emitted for this start.
            if (xp < limit) {
                // UPPER keeps yalt, LOWER takes lower, and any other kind averages them, so 9.5
                // and 10 give 9.75.
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        yalt = 0.5 * (lower + yalt);
                    } else {
                        yalt = lower;
                    }
                }
                // A split happens only in PARTIAL mode, when the start entry itself lies below
                // first.
                split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.create(task, yalt, start, xp);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), yalt, 0.0);
                }
            }
            // the next segment starts after this one in NONE mode or after a split; otherwise start
            // moves on by one entry
            start = (SplineInterpolator.mode == Phase.NONE || split) ? xp + 1 : start + 1;
            // The loop ends once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
