/*
 * Walks the shared table TableLookup.values in successive bands, starting at index 0 and stopping
 * at the buffer limit. Each band yields an end index and a value, and each is passed to a
 * SplineInterpolator.report overload. The static tolerance, mode and kind fields of
 * SplineInterpolator decide how each band is measured and which value is reported.
 */
package app.render5;

import core.common.engine.Profiler;
import core.common.engine.math.MathUtil;
import core.common.engine.state.Mode;
import core.common.engine.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Canvas8;

public class Painter {
    private static String[] labels;

    public final Canvas8 canvas;

    public static final int MODE_ONE = 0x00000001;
    public static final int MODE_TWO = 0x00000002;
    public static final int MODE_THREE = 0x00000003;
    public static final int MODE_FOUR = 0x00000004;

    public Painter(Canvas8 canvas) {
        this.canvas = canvas;
    }

    public void draw(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero skips the table walk and makes a single report of this
        // painter and the task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int bandIndex = 0;
        int size = RenderTask.getBufferLimit();

        // The reference is the first table entry and stays fixed for the whole walk.
        double reference = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double low = 0.0;
            double tail;
            int fork;
            int index;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Low sits one thousandth of the tolerance below the reference: reference 10 with
                // tolerance 50 gives 9.95.
                low = reference - SplineInterpolator.tolerance * 0.001;

                // skip the entries that are still below the reference value
                for (index = bandIndex; index < size - 1
                        && TableLookup.values[index + 1] < reference; index++) {
                }

                tail = reference;
                fork = index;
            } else {
                // Each band spans floor(tolerance) entries, at least one: tolerance 3.7 at
                // bandIndex 4 gives index 6.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + bandIndex - 1;
                tail = TableLookup.values[bandIndex];
                fork = index;

                if (index < size) {
                    low = TableLookup.values[index];
                }
            }

            boolean partial = false;

            if (fork < size) {
                // Kind picks the tail: SURFACE keeps it, OCEAN_FLOOR uses low, and any other kind
                // takes the midpoint, so low 2 and tail 6 give 4.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        tail = low;
                    } else {
                        tail = 0.5 * (low + tail);
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[bandIndex] < reference;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, tail, bandIndex, fork);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), tail, 0.0);
                }
            }

            // move past the reported range; otherwise bandIndex moves on by one entry
            int next = (SplineInterpolator.mode == Phase.NONE || partial) ? fork + 1 : bandIndex + 1;
            bandIndex = next;

            // Fork is never below bandIndex, so next always grows and the loop ends.
            if (next > size - 1) {
                return;
            }
        }
    }
}
