/*
 * Subscribes a listener on the environment bus under a settings key, and scans the shared
 * TableLookup.values table in segments, reporting each through SplineInterpolator. The scan reads
 * static state only: tolerance, mode and kind decide segment size and value, and
 * RenderTask.getHigh() bounds the table.
 */
package app5;

import common.base.core.Profiler;
import common.base.core.enums.Mode;
import common.base.core.enums.Phase;
import common.base.core.math.MathUtil;

import app.curve.Environment;

import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.render.Listener;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SchedulerTask;

public class CommandRunner implements ThrowingAction {
    private static String[] labels;
    public final SchedulerTask context;

    public CommandRunner(SchedulerTask task) {
        this.context = task;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        Environment.getInstance().getBus().register(Listener.class)
                .subscribe(settings.key());
    }

    public void searchPath(RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and reports once for the whole task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, renderTask);
            return;
        }

        int lowIndex = 0;
        int highIndex = RenderTask.getHigh();
        // Every non-NONE pass compares table entries against this first entry.
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double segLower = 0.0D;
            double segUpper;
            int listIndex;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so a tolerance of 5 puts the lower bound 0.005
                // below the first entry.
                segLower = first - SplineInterpolator.tolerance * 0.001D;
                // Advance while the next table entry is still below the limit.
                listIndex = lowIndex;
                while (listIndex < highIndex - 1 && TableLookup.values[listIndex + 1] < first) {
                    listIndex++;
                }
                segUpper = first;
            } else {
                // The window covers at least one entry: tolerance 3 from lowIndex 0 ends at index
                // 2, and a converted value below 1 is raised to 1 so listIndex equals lowIndex.
                listIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + lowIndex - 1;
                segUpper = TableLookup.values[lowIndex];
                // This guards the read, because near the table's end the window end can pass
                // highIndex.
                if (listIndex < highIndex) {
                    segLower = TableLookup.values[listIndex];
                }
            }

            boolean partial = false;
            if (listIndex < highIndex) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        segUpper = segLower;
                    } else {
                        // Midpoint of the two bounds, so 2 and 4 give 3.
                        segUpper = 0.5D * (segLower + segUpper);
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lowIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(renderTask, segUpper, lowIndex, listIndex);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), segUpper, 0.0D);
                }
            }

            // Outside of NONE mode the start index moves past the range after a partial segment;
            // otherwise lowIndex moves on by one entry.
            int nextIndex;
            if (SplineInterpolator.mode != Phase.NONE && !partial) {
                // The next pass starts one entry later.
                nextIndex = lowIndex + 1;
            } else {
                nextIndex = listIndex + 1;
            }

            lowIndex = nextIndex;
            // In NONE mode with tolerance 3 and highIndex 10, starts go 0, 3, 6, 9. At 9 the end
            // index 11 is out of range, so nothing is reported, and the next start 12 ends the
            // scan.
            if (nextIndex > highIndex - 1) {
                return;
            }
        }
    }
}
