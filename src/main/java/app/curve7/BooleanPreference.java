/*
 * A boolean preference whose reset shows a checkbox set from the stored selection and, only when
 * showDialog returns true, keeps the checkbox state as a string that getValue parses back.
 * fitCurve walks the buffer in sections and reports one sampled value for each section to the
 * interpolator, or hands the whole task over when the tolerance is zero.
 */
package app.curve7;

import core.chart.shared.Profiler;
import core.chart.shared.mode.Mode;
import core.chart.shared.mode.Phase;
import core.chart.shared.math.MathUtil;

import javax.swing.JCheckBox;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.AbstractInputDialog;

public final class BooleanPreference extends AbstractInputDialog {

    private static String[] lookupNames;

    public final boolean selected;
    public final String key;

    public BooleanPreference(String label, String tip, boolean selected, String key) {
        super(label, tip);
        this.selected = selected;
        this.key = key;
    }

    @Override
    public void reset() {

        JCheckBox widget = new JCheckBox();
        widget.setSelected(selected);

        if (showDialog(widget, key)) {
            value = String.valueOf(widget.isSelected());
        }
    }

    @Override
    public Object getValue() {
        // Boolean.valueOf gives true only for "true" in any letter case, so a null or unset value
        // reads as false.
        return Boolean.valueOf(value);
    }

    @Override
    public void fitCurve(RenderTask task, CurveFitter2 fitter) {

        // without a tolerance the interpolator handles the whole task
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The baseline is read once from the first entry and stays fixed for every section.
        double baseline = TableLookup.values[0];
        Profiler.mark();

        do {
            double endValue = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The end value sits tolerance thousandths below the baseline, so baseline 5.0 and
                // tolerance 2 give 4.998.
                endValue = baseline - SplineInterpolator.tolerance * 0.001;
                // extend the section while the following values stay below the first one
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < baseline) {
                    end++;
                }
                value = baseline;
            } else {
                // fixed-width section
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            boolean advance;
            // A section that runs past the buffer is not reported, and in NONE mode start then
            // jumps past the limit and the loop ends.
            if (end >= limit) {
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode != Mode.OCEAN_FLOOR) {
                        // Averages both ends, so 2.0 and 4.0 give 3.0; OCEAN_FLOOR takes the end
                        // value and FIRST keeps the start value.
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }

                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < baseline;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportLevel(RenderTask.isEnabled(), value, 0.0);
                }
                advance = SplineInterpolator.mode == Phase.NONE || partial;
            }

            if (advance) {
                start = end + 1;
            } else {
                // Sections that only report a level move one entry at a time, so they overlap.
                start++;
            }
        } while (start <= limit - 1);
    }
}
