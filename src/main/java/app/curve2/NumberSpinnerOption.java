/*
 * Integer input option: reset shows a spinner dialog and keeps the chosen number as text, and
 * getValue parses that text back into an Integer. fitCurve walks the shared TableLookup.values
 * buffer in segments, using SplineInterpolator's static tolerance, mode and kind to size each
 * segment and pick a y value, then emits a segment or a level.
 */
package app.curve2;

import core.common.util.types.Mode;
import core.common.util.types.Phase;
import core.common.util.numeric.MathUtil;
import core.common.util.Profiler;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.AbstractInputDialog;

public final class NumberSpinnerOption extends AbstractInputDialog {

    public final int    value;
    public final String settingKey;


    private static String choices[];


    public NumberSpinnerOption (String label, String name, int value, String settingKey) {super(label, name); this.value = value; this.settingKey = settingKey;}


    @Override
    public void reset () {
        // The spinner starts at value, is bounded to -32768..32767 and steps by 1.
        JSpinner spinner = new JSpinner(
                new SpinnerNumberModel(value,
                        -32768, 32767,
                        1));
        // text changes only when showDialog returns true; otherwise the earlier text stays.
        if (showDialog(spinner, settingKey)) text = String.valueOf(spinner.getValue());
    }


    @Override
    public Object getValue () {
        // Text that is not an integer makes Integer.valueOf throw NumberFormatException.
        return (Integer.valueOf(text));
    }


    @Override
    public void fitCurve (RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int segmentStart = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.start();

        while (true) { // new line segment
            double boundY = 0.0;
            double maxY1;
            int nextIdx;
            int segmentEnd;
            if (Phase.NONE != SplineInterpolator.mode) {
                // The bound sits tolerance/1000 below first, e.g. tolerance 5 gives first - 0.005.
                boundY = first - SplineInterpolator.tolerance * 0.001D;
                // advance while the following value stays below first
                nextIdx = segmentStart;
                while (nextIdx < limit - 1 && TableLookup.values[nextIdx + 1] < first) nextIdx++;
                maxY1 = first;
                segmentEnd = nextIdx;
            } else {
                // fixed step derived from the tolerance
                nextIdx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + segmentStart - 1;
                // If MathUtil.floor gives 3 and segmentStart is 4, nextIdx is 6, so the segment
                // covers indices 4 to 6; a floor of 0 is raised to 1.
                maxY1 = TableLookup.values[segmentStart];
                segmentEnd = nextIdx;
                if (nextIdx < limit) boundY = TableLookup.values[nextIdx];
            }

            boolean split = false;
            // A segment ending at or past limit emits nothing.
            if (segmentEnd < limit) {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    // Kinds other than OCEAN_FLOOR and LAST average the two values, e.g. bound 2
                    // and maxY1 4 give 3.
                    if (SplineInterpolator.kind != Mode.LAST) maxY1 = 0.5 * (boundY + maxY1);
                    else maxY1 = boundY;
                }
                // split is only true in PARTIAL mode when the segment's start value is below
                // first.
                split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[segmentStart] < first;
                if (SplineInterpolator.mode == Phase.NONE || split)
                    SplineInterpolator.emit(task, maxY1, segmentStart, segmentEnd);
                else SplineInterpolator.emitLevel(RenderTask.current(), maxY1, 0.0);
            }

            // segmentStart moves past the segment after emit, else on by one; the loop ends once
            // it passes the last buffer index.
            if (SplineInterpolator.mode == Phase.NONE || split) segmentStart = segmentEnd + 1;
            else segmentStart++;
            if (segmentStart > limit - 1) return;
        }
    }
}
