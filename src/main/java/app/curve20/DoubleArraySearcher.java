/*
 * Walks the shared TableLookup.values buffer from index 0 up to RenderTask.getBufferLimit(),
 * grouping samples into windows and passing each to SplineInterpolator to plot a range or a point,
 * steered by SplineInterpolator's static settings. A tolerance of exactly zero hands the whole
 * task to SplineInterpolator.create instead. perform stores one var-int read from the settings
 * into the registry's ValueHolder.
 */
package app.curve20;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.calc.MathUtil;
import engine.core.common.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;
import app.PageWriter.ValueHolder;

import app.curve3.TableLookup;

import app.curve4.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import worker.CurveRenderer6;

import app4.Partition.RenderTask;

public class DoubleArraySearcher implements Renderer3 {

    public final CurveRenderer6 context;
    private static String[] labels;

    public DoubleArraySearcher(final CurveRenderer6 renderer) {
        this.context = renderer;
    }

    @Override
    public void perform(final Settings writer) throws Exception {
        writer.getRegistry().getHolder(ValueHolder.class)
                .setValue(writer.readVarInt(TypeDescriptor.VarInts, 1).intValue());
    }

    public void search(final RenderTask task,
                       final CurveFitter2 fitter) {
        final boolean handedOff;
        if (SplineInterpolator.tolerance != 0.0) {
            handedOff = false;
        } else {
            SplineInterpolator.create(this, task);
            handedOff = true;
        }
        if (handedOff) {
            return;
        }
        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        // Sample 0 is the reference for the whole scan, so the buffer must hold at least one
        // value.
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double t1 = 0.0;
            double t2;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Lowers the reference by tolerance/1000, e.g. first 2.0 with tolerance 500 gives
                // t1 = 1.5.
                t1 = first - SplineInterpolator.tolerance * 0.001;
                // advance while the following sample is still below the reference value
                end = index;
                // Stopping at limit - 1 keeps end + 1 inside the buffer.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                t2 = first;
            } else {
                // Fixed-width window whose width is raised to at least 1, e.g. a count of 3 from
                // index 4 gives end 6, and a count of 0 gives end == index.
                end = Math.max(MathUtil.toCount(SplineInterpolator.tolerance), 1) + index - 1;
                t2 = TableLookup.values[index];
                if (end < limit) {
                    t1 = TableLookup.values[end];
                }
            }
            final boolean below;
            // A window that runs past the buffer plots nothing and leaves below false.
            if (end >= limit) {
                below = false;
            } else {
                // Unless kind is SURFACE, t2 becomes the midpoint of t1 and t2, or just t1 when
                // kind is NONE.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.NONE) {
                        t2 = 0.5 * (t1 + t2);
                    } else {
                        t2 = t1;
                    }
                }
                below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.plotRange(task, t2, index, end);
                } else {
                    SplineInterpolator.plotPoint(RenderTask.current(), t2, 0.0);
                }
            }
            final int next;
            // When the phase is not NONE and no below-reference range was plotted, the scan steps
            // one sample; otherwise it skips past the window.
            if (SplineInterpolator.mode != Phase.NONE && !below) {
                next = index + 1;
            } else {
                next = end + 1;
            }
            index = next;
            // next is always at least 1, so a limit of 0 or 1 ends the loop after one pass.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
