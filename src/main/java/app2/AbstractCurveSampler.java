/*
 * Samples a table of values in segments and passes each segment's chosen value to
 * SplineInterpolator, whose tolerance, phase and mode steer the sampling. With zero tolerance,
 * fitSegments hands the whole job to SplineInterpolator.create. Otherwise it walks
 * TableLookup.values from index 0 up to the render buffer limit. The widget part scrolls to the
 * next node after a successful flow-flag check and reports no entry as selected.
 */
package app2;

import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.AbstractListWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;

public abstract class AbstractCurveSampler<E extends BaseLayer2<E>> extends AbstractListWidget<E> {


    public AbstractCurveSampler(GameContext context, int w, int h, int mx, int my, int z) {
        super(context, w, h, mx, my, z);
    }


    @Override
    public boolean checkFlowFlag(boolean takeAction) {
        final boolean result = super.checkFlowFlag(takeAction);
        if(result) {
            // Scrolls only when the parent check returned true; that result is passed back
            // unchanged.
            scrollIntoView(this.getNextNode());
        }

        return(result);
    }

    @Override
    public boolean isEntrySelected(int slot) {
        // Entries never report as selected.
        return(false);
    }


    @Override
    public void fitSegments(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int istart = 0;
        int lim = RenderTask.getBufferLimit();
        // In non-NONE phases every segment is measured against this value, which stays fixed for
        // the whole loop.
        double first = TableLookup.values[0];

        Profiler.start();
        while (true) {
            double next = 0.0;
            int istop;
            double value;
            int iend;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Each unit of tolerance lowers the threshold by 0.001; e.g. tolerance 5 gives
                // first - 0.005.
                next = first - SplineInterpolator.tolerance * 0.001;
                istop = istart;
                // Extend the segment over the following values that stay below the first one.
                while (istop < lim - 1 && TableLookup.values[istop + 1] < first) {
                    istop++;
                }
                value = first;
                iend = istop;
            } else {
                // Fixed-length segment of max(floor(tolerance), 1) entries; e.g. tolerance 3.7 at
                // istart 4 gives istop 6, covering indices 4 to 6.
                istop = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + istart - 1;
                value = TableLookup.values[istart];
                iend = istop;
                if (istop < lim) {
                    next = TableLookup.values[istop];
                }
            }

            boolean partial;
            // A segment reaching past the last index is dropped without emitting anything.
            if (iend >= lim) {
                partial = false;
            } else {
                if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.mode == Mode.SURFACE) {
                        value = next;
                    } else {
                        // Averages the segment start with the next value; e.g. 2.0 and 4.0 give
                        // 3.0.
                        value = 0.5 * (next + value);
                    }
                }
                // Under PARTIAL, a segment counts as partial only when its start value lies below
                // first.
                partial = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[istart] < first;
                if (SplineInterpolator.phase == Phase.NONE || partial) {
                    SplineInterpolator.emitRange(task, value, istart, iend);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Moves past the segment when the phase is NONE or the segment was partial; otherwise
            // istart moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || partial) {
                istart = iend + 1;
            } else {
                istart++;
            }
            // The loop ends once istart passes the last valid index, lim - 1.
            if (istart > lim - 1) {
                return;
            }
        }
    }
}
