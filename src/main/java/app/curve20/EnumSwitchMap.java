/*
 * Holds a lookup table from each TaskKind constant to a small case number, and walks the shared
 * TableLookup.values array in segments up to the render buffer limit. Each segment's range and
 * representative value depend on the static scale, mode and phase of SplineInterpolator. Each
 * segment is passed to SplineInterpolator either as a segment with bounds or as a single point.
 */
package app.curve20;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.option.Mode;
import lib.common.core.option.Phase;

import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import render.partition.kind.TaskKind;

public class EnumSwitchMap {
    private static String[] stringTable;
    public static final int[] $SwitchMap$render$partition$kind$TaskKind;

    static {
        // Sized by ordinal so PRIMARY, SECONDARY and TERTIARY map to 1, 2 and 3; a constant absent
        // at runtime throws NoSuchFieldError, is skipped, and its slot stays 0.
        $SwitchMap$render$partition$kind$TaskKind = new int[TaskKind.values().length];
        try {
            $SwitchMap$render$partition$kind$TaskKind[TaskKind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$render$partition$kind$TaskKind[TaskKind.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$render$partition$kind$TaskKind[TaskKind.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

    public void searchBreakpoints(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to the two-argument create and skips the scan.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int fitStart = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double endValue = 0.0;
            int pos;
            double value;
            int fitEnd;
            if (SplineInterpolator.mode != Mode.FIXED) {
                // The end value sits a thousandth of scale below the first entry, e.g. first 10
                // and scale 500 give 9.5.
                endValue = first - SplineInterpolator.scale * 0.001;
                pos = fitStart;
                // advance while the next table entry is still below the first one
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                value = first;
                fitEnd = pos;
            } else {
                // FIXED segments span floor(scale) entries, at least one, e.g. scale 3.7 and
                // fitStart 4 give pos 6.
                pos = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + fitStart - 1;
                value = TableLookup.values[fitStart];
                fitEnd = pos;
                // Guards the read; past the limit endValue stays 0.0 and the segment is dropped
                // below.
                if (pos < limit) {
                    endValue = TableLookup.values[pos];
                }
            }

            // from here on pos only flags whether the segment is passed on with its bounds
            if (fitEnd >= limit) {
                pos = 0;
            } else {
                // START keeps the start value, END takes endValue, any other phase takes their
                // midpoint.
                if (SplineInterpolator.phase != Phase.START) {
                    if (SplineInterpolator.phase == Phase.END) {
                        value = endValue;
                    } else {
                        value = 0.5 * (endValue + value);
                    }
                }

                if (SplineInterpolator.mode == Mode.RANGE && TableLookup.values[fitStart] < first) {
                    pos = 1;
                } else {
                    pos = 0;
                }

                if (SplineInterpolator.mode == Mode.FIXED || pos != 0) {
                    SplineInterpolator.create(task, value, fitStart, fitEnd);
                } else {
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Steps one entry, or jumps past a segment that was passed on, and stops once the
            // start passes limit - 1.
            int next = fitStart + 1;
            if (SplineInterpolator.mode == Mode.FIXED || pos != 0) {
                next = fitEnd + 1;
            }
            fitStart = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
