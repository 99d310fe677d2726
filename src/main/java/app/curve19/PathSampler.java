/*
 * Chooses wander targets for a navigating entity and walks the shared TableLookup.values table,
 * issuing range or point draws according to the static tolerance, mode and alignment fields on
 * SplineInterpolator. createPath asks ChunkHelper.randomPos for candidates, and interpolate2
 * advances a start index through the table until it passes the last entry.
 */
package app.curve19;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PathNavigator;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.ChunkHelper;

import app.render5.Vec3;

public class PathSampler extends PathNavigator {

    public PathSampler(PathfindingEntity uuid, double maxDistance, int followRange) {
        super(uuid, maxDistance, followRange);
    }

    @Override
    @Nullable
    public Vec3 createPath() {
        Vec3 target = ChunkHelper.randomPos(this.world, 10, 7);
        int attempts = 0;

        // Draws new random positions until one passes the block check or ten retries are used up
        while (target != null
                && !this.world.dimension.getState(new Vector3(target)).isBlocked(this.world.dimension, new Vector3(target), Mode2.DEFAULT)
                && attempts++ < 10) {
            target = ChunkHelper.randomPos(this.world, 10, 7);
        }

        // Returns null when randomPos yields null; after ten retries it returns the last candidate
        // even if it failed the check.
        return target;
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int count = RenderTask.getCount();
        // The first table entry is the threshold that runs are compared against.
        double reference = TableLookup.values[0];
        m.a();

        int start = 0;
        while (true) {
            double lower = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != ap.a) {
                // For example, tolerance 5 gives lower = reference - 0.005.
                lower = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extends the run while the following entries stay below the reference value
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // Fixed-width run of at least one entry: width 3 from start 4 gives end 6.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }

            int next;
            if (end >= count) {
                // An ap.a run that overflows the table draws nothing, and jumping past end makes
                // the loop stop.
                next = SplineInterpolator.mode == ap.a ? end + 1 : start;
            } else {
                // Alignment ao.a keeps value, ao.c uses lower, and any other alignment uses their
                // midpoint.
                if (SplineInterpolator.alignment != ao.a) {
                    if (SplineInterpolator.alignment != ao.c) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                boolean matched = SplineInterpolator.mode == ap.b && TableLookup.values[start] < reference;

                // Mode ap.a always draws the run; ap.b draws it only when the start entry is below
                // the reference, and otherwise a single point is drawn and start moves by one.
                if (SplineInterpolator.mode == ap.a || matched) {
                    SplineInterpolator.drawRange(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getInstance(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            if (start > count - 1) {
                return;
            }
        }
    }
}
