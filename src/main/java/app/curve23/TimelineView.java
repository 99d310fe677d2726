package app.curve23;

import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.search2.Mob;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.EntityController;

/**
 * Subclass of AbstractFlagSet bound to a single Mob, whose validity and controller drive readiness
 * and disposal.
 */
public class TimelineView extends AbstractFlagSet {


    private static String[] labels;
    private final Mob model;


    public TimelineView(Mob model) {
        super();
        this.model = model;
        // Every new instance starts with exactly the FIRST and SECOND move flags.
        setFlags(EnumSet.of(MoveFlag.FIRST, MoveFlag.SECOND));
    }

    @Override
    public boolean checkReady() {
        // Ready means the model is not valid: this returns true exactly when model.isValid() is
        // false.
        return !model.isValid();
    }

    @Override
    public void dispose() {
        EntityController controller;
        // The cast throws ClassCastException if the model's controller is not an EntityController.
        controller = (EntityController) model.getController();
        controller.setDistance(1.0);
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator and skips the loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        // Each pass handles one range of values beginning at start
        while (true) {
            double end = 0.0;
            double value;
            int index;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, end sits tolerance thousandths below first, and index walks
                // forward from start while the next value is still below first.
                end = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                last = index;
            } else {
                // Example: tolerance 3.7 and start 2 give floor 3, so index = 3 + 2 - 1 = 4. The
                // range is values 2..4, and any tolerance below 1 still gives a width of one.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = index;
                if (index < limit) {
                    end = TableLookup.values[index];
                }
            }
            boolean extended;
            // When last reaches limit, no spline is made. In NONE mode next = last + 1 then
            // exceeds limit - 1, so the method returns.
            if (last >= limit) {
                extended = false;
            } else {
                // Pick the first value, the last value or their midpoint
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Example: value 2 and end 4 give a midpoint of 3.
                        value = 0.5 * (end + value);
                    } else {
                        value = end;
                    }
                }
                extended = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || extended) {
                    SplineInterpolator.create(task, value, start, last);
                } else {
                    SplineInterpolator.create(RenderTask.getType(), value, 0.0);
                }
            }
            int next;
            // NONE mode or an extended range jumps past the whole range; otherwise start moves
            // ahead by one index.
            if (SplineInterpolator.mode == Phase.NONE || extended) {
                next = last + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }

}
