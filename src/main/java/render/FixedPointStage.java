/*
 * A stage that turns a Float into a short fixed-point value by scaling it by 16, and that walks
 * the shared TableLookup.values array, emitting one result per step through
 * SplineInterpolator.emit. The walk only reads the static scale, mode and filter settings on
 * SplineInterpolator.
 */
package render;

import lib.engine.core.Profiler;
import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;
import lib.engine.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Stage;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class FixedPointStage extends Stage {
    private static String[] labels;

    public FixedPointStage(TypeDescriptor input) {
        super(input);
    }

    public Short transform(Settings settings, Float value) throws Exception {
        // Multiplies first and then casts, so any part below 1/16 is cut toward zero; for example,
        // 2.53f becomes 40.48 and is stored as 40.
        return (short)(value * 16.0f);
    }

    @Override
    public Object transform(Settings settings, Object input) throws Exception {
        // A non-Float input throws ClassCastException here, and a null input fails when it is
        // unboxed in the overload.
        return transform(settings, (Float)input);
    }

    @Override
    public void advance(RenderTask task, CurveFitter2 fitter)  {
        // A scale of zero skips the table walk and passes the whole task to the two-argument emit.
        if (SplineInterpolator.scale == 0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int cursor = 0;
        int limit = RenderTask.getBufferLimit();
        // The target is read once from entry 0 and is not changed inside the loop.
        double targetValue = TableLookup.values[cursor];
        Profiler.begin();
        do {
            double probe = 0;
            int segment;
            double current;
            if (SplineInterpolator.mode != Phase.NONE) {
                double step = SplineInterpolator.scale * 0.001;
                probe = targetValue - step;
                segment = cursor;
                // Walks forward while the next entry is below the target, stopping at limit - 1
                // so values[segment+1] stays in bounds.
                while (segment < limit - 1 && TableLookup.values[segment+1] < targetValue) {
                    segment += 1;
                }
                current = targetValue;
            }
            else {
                // The segment index is at least cursor; for example, scale 3.7 at cursor 4 floors
                // to 3, which gives 4+3-1 = 6.
                segment = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + cursor - 1;
                current = TableLookup.values[cursor];
                if (segment < limit) {
                    probe = TableLookup.values[segment];
                }
            }
            boolean found = false;
            if (segment < limit) {
                // SURFACE keeps current, OCEAN_FLOOR takes probe, and any other filter averages
                // them; probe 2 with current 4 gives 3.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        current = 0.5 * (probe + current);
                    }
                    else {
                        current = probe;
                    }
                }
                // This is true only in PARTIAL mode, when the cursor's entry is below the target.
                found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[cursor] < targetValue;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.emit(task, current, cursor, segment);
                }
                else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), current, 0.0);
                }
            }
            // the cursor moves on past the segment when it was consumed; otherwise cursor moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.NONE || found) {
                cursor = segment + 1;
            }
            else {
                cursor++;
            }
        } while (cursor <= limit - 1);
    }
}
