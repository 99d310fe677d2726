/*
 * Walks the shared TableLookup.values buffer up to RenderTask's buffer limit and turns it into
 * segments that are passed to SplineInterpolator. Subclasses get a solver whose flag set is MOVE
 * and whose convergence test checks the config owner's distance to the configured point. The
 * walk's grouping, sampling and emit choices all come from static SplineInterpolator settings.
 */
package app6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.SolverConfig;

public abstract class AbstractSolver extends AbstractFlagSet {

    public final SolverConfig options;

    public AbstractSolver(SolverConfig options) {
        super();
        this.options = options;
        setFlags(EnumSet.of(MoveFlag.MOVE));
    }

    public boolean isConverged() {
        // Comparing the squared distance to 4.0 avoids a square root: it means the owner is closer
        // than 2 to the point.
        return SolverConfig.ownerOf(options).distanceSq(options.getX(), options.getY(), options.getZ()) < 4.0;
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double shifted = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != ap.a) {
                shifted = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // advance over the following entries that are still below the first one
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The block size is d.a(tolerance), clamped to at least 1 so every step makes
                // progress; with size 3 and start 0, last is 2 and shifted is values[2].
                last = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    shifted = TableLookup.values[last];
                }
            }

            boolean ahead = false;
            if (last < limit) {
                // ao.a keeps value, ao.c takes shifted, and any other sampling takes the midpoint:
                // value 2 and shifted 4 give 3.
                if (SplineInterpolator.sampling != ao.a) {
                    if (SplineInterpolator.sampling == ao.c) {
                        value = shifted;
                    } else {
                        value = 0.5 * (shifted + value);
                    }
                }
                ahead = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || ahead) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                }
            }

            // only move on to the next segment when a range was covered
            if (SplineInterpolator.mode == ap.a || ahead) {
                start = last + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }

}
