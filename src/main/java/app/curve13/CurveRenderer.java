package app.curve13;

import core.shared.util.state.Mode;
import core.shared.util.state.Phase;
import core.shared.util.math.MathUtil;
import core.shared.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

/**
 * Iterates over a range of data values in a {@link TableLookup} to create and draw a curve
 * based on the settings in {@link Interpolator}.
 */
public class CurveRenderer
{
    private static String[] labels;

    /**
     * Walks the values of {@link TableLookup} in ranges and hands each range to the
     * {@link Interpolator}.
     *
     * @param task       render task for which the curve is to be drawn
     * @param bounds not used
     */
    public void drawCurve(RenderTask task, Bounds2 bounds) {
        // A speed of zero emits the whole task in one call.
        if (Interpolator.speed == 0.0D) {
            Interpolator.emit(this, task);
            return;
        }

        int start = 0;
        final int imageDivs = RenderTask.getImageDivs();
        final double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double prevVal = 0.0D;
            double currVal;
            int finish;
            if (Interpolator.phase != Phase.SAMPLES) {
                // This places the previous value just below the first table value, scaled by
                // speed; for example, speed 2 puts it 0.002 lower.
                prevVal = first - Interpolator.speed * 0.001D;
                int index = start;
                // Advance while the following value is still below the first table value
                while (index < imageDivs - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                currVal = first;
                finish = index;
            } else {
                // The range spans a fixed number of entries
                finish = Math.max(MathUtil.toInt(Interpolator.speed), 1) + start - 1;
                currVal = TableLookup.values[start];
                // When the range runs past the table end, prevVal stays 0 and the range is not
                // emitted.
                if (finish < imageDivs) {
                    prevVal = TableLookup.values[finish];
                }
            }

            boolean advance = false;
            if (finish < imageDivs) {
                if (Interpolator.mode != Mode.FIRST) {
                    if (Interpolator.mode != Mode.LAST) {
                        // Outside the FIRST and LAST modes the midpoint is used; prev 2 and curr 4
                        // give 3.
                        currVal = 0.5D * (prevVal + currVal);
                    } else {
                        currVal = prevVal;
                    }
                }

                advance = Interpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (Interpolator.phase == Phase.SAMPLES || advance) {
                    Interpolator.emitRange(task, currVal, start, finish);
                } else {
                    Interpolator.emitPoint(RenderTask.getActive(), currVal, 0.0D);
                }
            }

            int next;
            if (Interpolator.phase == Phase.SAMPLES || advance) {
                next = finish + 1;
            } else {
                next = start + 1;
            }

            start = next;
            // The walk ends only once start passes the last table index.
            if (next > imageDivs - 1) {
                return;
            }
        }
    }

}
