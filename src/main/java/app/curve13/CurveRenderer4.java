/*
 * Walks TableLookup.values from index 0 up to the render task's buffer limit and emits one
 * smoothed value or ranged segment per step through SplineInterpolator. Everything it reads is
 * shared static state: SplineInterpolator's tolerance, mode and kind, and the TableLookup table. A
 * zero tolerance hands the whole task to SplineInterpolator.create instead.
 */
package app.curve13;

import lib.core.TreeFeature.options.Mode;
import lib.core.TreeFeature.options.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.InputReader;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveRenderer4 implements ThrowingConsumer {

    private static String[] names;
    public final InputReader reader;

    public CurveRenderer4(InputReader spectrumRenderer) {
        reader = spectrumRenderer;
    }

    @Override
    public void accept(Settings settings) throws Exception {
        // The expression is always false, so the boolean setting is switched off.
        settings.set(TypeDescriptor.booleanType, true && !true);
    }

    public void render(RenderTask renderTask, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Index 0 is read unconditionally, so the table must hold at least one entry.
        double first = TableLookup.values[0];
        Profiler.isEnabled();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.PARTIAL) {
                // With first 10 and tolerance 2, previous becomes 9.998.
                previous = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // With tolerance 3 and start 4, end is 6, a three-entry window. The clamp keeps
                // the window at least one entry wide.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            // Windows that run past the limit emit nothing. This also covers previous keeping 0.0.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = previous;
                    }
                    else {
                        // For example, previous 9.998 and value 10 give 9.999.
                        value = 0.5 * (previous + value);
                    }
                }
                ranged = SplineInterpolator.mode == Phase.NONE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.PARTIAL || ranged) {
                    SplineInterpolator.emit(renderTask, value, start, end);
                }
                else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Partial or ranged windows jump past their end. Otherwise the scan moves one entry.
            int next = SplineInterpolator.mode == Phase.PARTIAL || ranged ? end + 1 : start + 1;
            if (next > limit - 1) {
                return;
            }
            start = next;
        }
    }
}
