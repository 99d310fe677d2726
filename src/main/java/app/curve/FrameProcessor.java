/*
 * Turns a settings entry into an encoded write on a component, and walks the shared table of
 * values to emit rendered segments. `perform` reads an integer key and a byte from settings,
 * writes the encoded byte under that key, then releases the key. `locateSegment` reads scale, mode
 * and filter from `SplineInterpolator`'s static state, and emits a default, curve or flat output
 * for each window of `TableLookup.values`.
 */
package app.curve;

import engine.base.common.types.Mode;
import engine.base.common.types.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve5.TaskRunner;
import motion.animation.ValueEncoder;

public class FrameProcessor implements ThrowingAction {

    public final TaskRunner source;

    public FrameProcessor(TaskRunner context) {
        source = context;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        int symbol = settings.readValue(TypeDescriptor.intType, 0).intValue();
        byte caseValue = settings.readValue(TypeDescriptor.byteType, 0).byteValue();
        Component logic = settings.getContext().getHandler(Component.class);
        // The byte is encoded with the flag set to true, and release is called right after the
        // write for the same symbol.
        logic.write(symbol, ValueEncoder.encode(caseValue, true));
        logic.release(symbol);
    }

    /**
     * Each pass fixes a window from index to end, picks a level and emits output; the next pass
     * starts after the window or one entry later.
     */
    public void locateSegment(final RenderTask task, CurveFitter2 fitter) {
        // A zero scale uses the default output, and no segments are walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.emitDefault(this, task);
            return;
        }

        int index = 0;
        final int length = RenderTask.getBufferLimit();
        // In the modes other than NONE, every window is measured against this first table value,
        // not against the current entry.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double target = 0.0;
            double level;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The target sits a thousandth of the scale below the first table value, e.g.
                // first 5.0 with scale 2.0 gives 4.998.
                target = first - 1.0E-3 * SplineInterpolator.scale;
                int ptr = index;

                // Skip the following entries that stay below the first table value
                while (ptr < length - 1 && TableLookup.values[ptr + 1] < first) {
                    ++ptr;
                }

                level = first;
                end = ptr;
            } else {
                // The window spans the rounded scale in entries, at least one: a scale rounding to
                // 3 at index 4 gives end 6, and one rounding to 0 gives end equal to index.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + index - 1;
                level = TableLookup.values[index];

                if (end < length) {
                    target = TableLookup.values[end];
                }
            }

            boolean stepped = false;

            // In NONE mode a last window that runs past the buffer is not emitted; its end pushes
            // the next index past the limit and the loop returns.
            if (end < length) {
                // START keeps the segment's own value, END takes the target, anything else the midpoint
                if (SplineInterpolator.filter != Mode.START) {
                    if (SplineInterpolator.filter != Mode.END) {
                        level = 0.5 * (target + level);
                    } else {
                        level = target;
                    }
                }

                stepped = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.NONE || stepped) {
                    SplineInterpolator.emitCurve(task, level, index, end);
                } else {
                    SplineInterpolator.emitFlat(RenderTask.getTarget(), level, 0.0);
                }
            }

            int nextIndex;

            // Curves consume their whole window, while flat output advances one entry at a time,
            // so later windows overlap.
            if (SplineInterpolator.mode == Phase.NONE || stepped) {
                nextIndex = end + 1;
            } else {
                nextIndex = index + 1;
            }

            index = nextIndex;

            if (nextIndex > length - 1) {
                return;
            }
        }
    }
}
