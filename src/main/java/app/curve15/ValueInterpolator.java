package app.curve15;

import app.curve20.ToggleState;
import engine.common.util.Profiler;
import engine.common.util.math.MathUtil;
import engine.common.util.modes.Mode;
import engine.common.util.modes.Phase;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;

public class ValueInterpolator extends ToggleState {

    private static String[] stringTable;

    public float value;
    
    /**
     * Creates an interpolator with the specified initial value
     * @param value the initial value
     */
    public ValueInterpolator(float value) {

        this.value = value;

    }

    /**
     * Returns the stored value
     * @return the stored value
     */
    public float getValue() {

        return value;

    }

    /**
     * Sets the stored value
     * @param value the updated value
     */
    public void setValue(float value) {

        this.value = value;

    }

    /**
     * Walks the sample table in runs and hands each run to the spline interpolator
     * @param task the task whose buffer limit bounds the walk
     * @param fitter not used here
     */
    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance hands the whole job to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;

        int upperLimit = RenderTask.getBufferLimit();

        // This reference sample is read once and stays fixed for the whole walk. Later runs
        // compare against it rather than their own first sample.
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {

            double prev = 0.0;

            int end;

            double current;

            if (SplineInterpolator.phase != Phase.NONE) {
                // Sets prev just under the reference by a thousandth of the tolerance. For
                // example, 10 and a tolerance of 50 give 9.95.
                prev = first - SplineInterpolator.tolerance * 0.001;
                end = offset;
                // extend the run while the following samples stay below the first sample
                while (end < upperLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                current = first;
            } else {
                // The run length is the truncated tolerance. A tolerance of 4 at offset 8 gives
                // end 11, covering samples 8 to 11.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + offset - 1;
                current = TableLookup.values[offset];
                if (end < upperLimit) {
                    prev = TableLookup.values[end];
                }
            }

            boolean below = false;

            // A run whose end passes the buffer limit is skipped, and prev keeps its 0.0.
            if (end < upperLimit) {
                // SURFACE keeps current, OCEAN_FLOOR takes prev, and any other mode takes the
                // midpoint. For example, 2 and 6 give 4.
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode == Mode.OCEAN_FLOOR) {
                        current = prev;
                    } else {
                        current = 0.5 * (prev + current);
                    }
                }

                below = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[offset] < first;

                if (SplineInterpolator.phase == Phase.NONE || below) {
                    SplineInterpolator.interpolate(task, current, offset, end);
                } else {
                    SplineInterpolator.emitRange(RenderTask.isEnabled(), current, 0.0);
                }
            }

            // then does the walk move past the run; otherwise offset moves on by one entry
            if (SplineInterpolator.phase == Phase.NONE || below) {
                offset = end + 1;
            } else {
                offset++;
            }

            // The walk stops once offset passes the last index below the buffer limit.
            if (offset > upperLimit - 1) {
                return;
            }

        }

    }

}
