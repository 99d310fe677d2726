/*
 * Decodes an index from a settings stream into a created component, and walks the shared
 * TableLookup.values array in consecutive ranges, either filling the render task with one value
 * per range or reporting that value. Range bounds come from SplineInterpolator's static tolerance,
 * mode and sampleMode, and a zero tolerance hands the whole job to SplineInterpolator.create
 * instead.
 */
package app.curve14;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;

import app.TypeDescriptor;
import app.layout.Settings;
import app.layout.Encoder2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Context;

public class SplineEvaluator implements Encoder2 {

    public final Context samples;
    private static String[] labels;

    public SplineEvaluator(Context context) {
        samples = context;
    }

    @Override
    public void accept(Settings writer) throws Exception {
        // The index is read as a VarInts value, and the registry's Component turns it into the
        // value written under uuidType.
        int index = writer.readValue(TypeDescriptor.VarInts, 0).intValue();
        Component component = writer.getRegistry().lookup(Component.class);
        writer.put(TypeDescriptor.uuidType, component.create(index));
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int size = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double nextValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In a phase mode the range runs to the last index whose next sample is still
                // below reference, and nextValue sits tolerance thousandths below reference.
                nextValue = reference - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // advance while the following sample is still below the reference
                while (index < size - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
                end = index;
            } else {
                // Without a phase, ranges have a fixed width of floor(tolerance), at least 1; for
                // example, tolerance 3.7 and start 4 give end 6, and nextValue is the sample at
                // end when it lies inside the buffer.
                int index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < size) {
                    nextValue = TableLookup.values[index];
                }
            }
            boolean matched = false;
            if (end < size) {
                // START keeps the range's first value, END takes nextValue, and any other mode
                // averages the two.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                // In PARTIAL phase only ranges whose first sample is below reference are filled,
                // and the others are reported.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.fill(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index below the buffer limit; with a limit
            // of zero or less, one pass still runs before returning.
            if (start > size - 1) {
                return;
            }
        }
    }
}
