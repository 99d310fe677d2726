/*
 * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit(), picking for each step
 * an index range from start to end and a position x. Each range is passed either to
 * SplineInterpolator.applySegment on the task or to applyValue on the render target. Which path
 * runs, and how x is computed, depends on the static SplineInterpolator fields scale, mode and
 * sampleMode.
 */
package app.curve17;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentSolver {
    public void solve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the task to SplineInterpolator.create and skips the scan entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double origin = TableLookup.values[0];
        m.a();
        while (true) {
            double lower = 0.0;
            double x;
            int end;
            if (SplineInterpolator.mode != ap.a) {
                // lower sits scale*0.001 below the first entry; for example, origin 2.0 with scale
                // 500 gives lower 1.5.
                lower = origin - SplineInterpolator.scale * 0.001;
                end = start;
                // skip every following entry that still lies below the origin
                while (end < limit - 1 && TableLookup.values[end + 1] < origin) {
                    end++;
                }
                x = origin;
            } else {
                // The range always spans at least one entry, because max(...,1) makes end equal
                // start when d.a gives 0 or less.
                end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                x = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                next = SplineInterpolator.mode == ap.a ? end + 1 : start;
            } else {
                if (SplineInterpolator.sampleMode != ao.a) {
                    if (SplineInterpolator.sampleMode != ao.c) {
                        // Takes the midpoint of lower and x; for example, lower 1.5 and x 2.0 give
                        // 1.75.
                        x = 0.5 * (lower + x);
                    } else {
                        x = lower;
                    }
                }
                boolean below = SplineInterpolator.mode == ap.b && TableLookup.values[start] < origin;
                if (SplineInterpolator.mode == ap.a || below) {
                    SplineInterpolator.applySegment(task, x, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getTarget(), x, 0.0);
                }
                // Only segment applications move past end; otherwise start moves on by one entry.
                next = SplineInterpolator.mode == ap.a || below ? end + 1 : start + 1;
            }
            start = next;
            // Stops once start passes the last index; with a limit of 0 the loop ends after one
            // pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
