/*
 * Keeps a fixed origin, measures squared distance from it to entities, and walks the shared
 * TableLookup.values table in windows, passing each window to a SplineInterpolator.create call.
 * Window size and placement come from the static SplineInterpolator settings tolerance, mode and
 * rangeMode, so these must be set before search runs.
 */
package app6;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app10.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.ArcStatus;

import app.render5.Vec3;

public abstract class NearestSearch {

    public final Vec3 origin;

    public NearestSearch(Vec3 origin) {
        this.origin = origin;
    }

    /**
     * This is the squared Euclidean distance, with no square root; origin (1,2,3) to an entity at
     * (4,6,3) gives 9+16+0 = 25.
     */
    public double squaredDistanceTo(Entity vec) {
        final double dX = this.origin.x - vec.getX();
        final double dY = this.origin.y - vec.getY();
        final double dZ = this.origin.z - vec.getZ();
        return dX * dX + dY * dY + dZ * dZ;
    }

    public abstract ArcStatus createRegion();

    public Vec3 getOrigin() {
        return this.origin;
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips windowing and hands the whole task to one create call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // value-based window: tolerance is given in thousandths
                low = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // The scan never passes count - 1, so in this mode end always stays inside the
                // table.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // count-based window: tolerance is the number of entries
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            // Only a count-based window can overrun the table; next then becomes end + 1, which
            // exceeds count - 1 and ends the loop.
            if (end >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // pick the window bound, or the midpoint of both
                if (SplineInterpolator.rangeMode != Mode.START) {
                    // With low 8 and value 10, END picks 8, and any mode other than START or END
                    // picks the midpoint 9.
                    value = SplineInterpolator.rangeMode == Mode.END ? low : 0.5 * (low + value);
                }
                boolean advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
                // A window passed with its bounds is skipped past whole; otherwise start moves on
                // by one entry.
                next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            }

            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
