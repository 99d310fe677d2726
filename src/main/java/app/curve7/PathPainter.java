/*
 * An Inventory bound to a SlotMenu owner, which it notifies when it loads. Rendering walks the
 * shared TableLookup.values array from index 0 up to the render buffer limit in consecutive
 * segments. Each segment gets a value taken from its endpoints, chosen by SplineInterpolator's
 * kind and mode. The segment is then emitted as an index range or as a single level on the render
 * target. All the settings come from static fields, which must be set before render runs.
 */
package app.curve7;

import shared.engine.core.modes.Mode;
import shared.engine.core.modes.Phase;
import shared.engine.core.maths.MathUtil;
import shared.engine.core.Profiler;

import app.curve.SlotMenu;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Inventory;

public class PathPainter extends Inventory {
    private static String[] labels;

    public final SlotMenu owner;

    public PathPainter(SlotMenu owner, int id) {
        super(id);
        this.owner = owner;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Called after the superclass load, so the owner hears of this container only once loading
        // has finished.
        this.owner.containerChanged(this);
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // without a tolerance the interpolator handles the whole task
        if(SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while(true) {
            double endValue = 0.0D;
            double value;
            int end;
            if(SplineInterpolator.mode != Phase.NONE) {
                // Thousandths of the tolerance lie below the leading value, e.g. first 2.0 and
                // tolerance 50 give 1.95.
                endValue = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // advance past the entries that still lie below the first value
                while(end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }

                value = first;
            } else {
                // The segment spans the tolerance converted to an int, at least one entry, e.g.
                // tolerance 3 from start 4 gives end 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // A segment whose end passes the buffer limit emits nothing.
            if(end < limit) {
                // START keeps the start value, END takes the end value, and any other kind uses
                // their midpoint.
                if(SplineInterpolator.kind != Mode.START) {
                    if(SplineInterpolator.kind != Mode.END) {
                        value = 0.5D * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }

                ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
                if(SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.getTarget(), value, 0.0D);
                }
            }

            int next;
            // A handled range moves start past it; otherwise start moves on by one entry.
            if(SplineInterpolator.mode != Phase.NONE && !ranged) {
                next = start + 1;
            } else {
                next = end + 1;
            }

            start = next;
            // Stops once the next start passes the last buffered index.
            if(next > limit - 1) {
                return;
            }
        }
    }
}
