package app.curve12;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import app.curve.Command;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Settings;

/**
 * Forwards checkbox changes to the model and reports lookup table segments to the interpolator.
 */
public class SliderController implements ActionListener {

    private static String[] labels;
    /**
     * Reference to the model
     */
    public final Command model;
    /**
     * Reference to the view
     */
    public final Settings view;
    /**
     * Checkbox whose state is forwarded to the model
     */
    public final JCheckBox checkBox;

    /**
     * Constructor for SliderController
     *
     * @param view     Reference to the view
     * @param model    Reference to the model
     * @param checkBox Reference to the checkbox
     */
    public SliderController(final Settings view, final Command model, final JCheckBox checkBox) {
        this.view = view;
        this.model = model;
        this.checkBox = checkBox;
    }

    /**
     * Event handler for checkbox action events
     *
     * @param event The event triggered by the checkbox
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        model.setEnabled(checkBox.isSelected()); // Update the model based on checkbox state
    }

    /**
     * Walks the lookup table in segments and reports each segment to the interpolator.
     *
     * @param renderTask the task the segments are reported for
     * @param fitter      not used
     */
    public void recalculate(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and reports the task once as a whole.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, renderTask);
            return;
        }

        int begin = 0;
        int limit = RenderTask.getBufferLimit();
        // Every segment is measured against the table's first entry, so the table must not be
        // empty.
        double first = TableLookup.values[0];
        Profiler.start();

        do {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the tolerance below the first value: first
                // 2.0 and tolerance 5 give 1.995.
                low = first - SplineInterpolator.tolerance * 0.001;
                // Extend the segment while the following entries stay below the first value
                end = begin;
                // The segment never runs past limit - 1, and it stops at the first entry that
                // is not below the first value.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-size segment derived from the tolerance
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + begin - 1;
                value = TableLookup.values[begin];
                // When the fixed segment runs past the limit, low stays 0.0 and line 107 reports
                // nothing for it.
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds report the midpoint of the bounds: low 1.0 and value 3.0
                        // give 2.0. SURFACE keeps value and OCEAN_FLOOR takes low.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // At begin 0 the entry equals first, so the opening segment is never matched.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[begin] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(renderTask, value, begin, end);
                } else {
                    // Unmatched segments are reported without their bounds.
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Advance past the segment when it was reported with its bounds; otherwise begin moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                // The next segment starts right after this one, so segments never overlap.
                begin = end + 1;
            } else {
                begin++;
            }
        } while (begin <= limit - 1);
    }

}
