/*
 * Orders seek positions so that those whose track the shared ColorUtil lookup accepts come first,
 * and walks the shared TableLookup.values buffer to feed samples to SplineInterpolator. sortInto
 * reads the static scale, mode and interpolation of SplineInterpolator on every pass, so that
 * state must be set before the call. A scale of zero hands the whole job to
 * SplineInterpolator.sort with this comparator. Otherwise an offset steps through the buffer up to
 * RenderTask.getBufferLimit(), with one sampling call per step.
 */
package app.sampling;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SeekPosition;

import app.curve10.SplineInterpolator;

import app.text.layout.Container;
import app.curve15.RenderTask;

import app6.ColorUtil;

public class KeyComparator implements Comparator {
    private static String[] tokens;
    public final Container source;

    public KeyComparator(Container source) {
        super();

        {
            this.source = source;
        }
    }

    /**
     * Returns -1 or 1 only when exactly one track is accepted; two accepted or two rejected tracks
     * compare equal, so a stable sort keeps their input order.
     */
    public int compare(
            SeekPosition  sp0, SeekPosition sp1) {
        var  e0 = sp0.getTrack();
        var  e1 = sp1.getTrack();

        var   b0 = ColorUtil.instance().lookup().accepts(e0);
        var   b1 = ColorUtil.instance().lookup().accepts(e1);

        // accepted entries sort first
        return
                b0 && !b1
                        ? -1
                        :
                        !b0 && b1
                                ? 1
                                :
                                0;
    }

    @Override
    public int compare(Object o0, Object o1) {
        // The raw Comparator interface routes here, and any element that is not a SeekPosition
        // throws ClassCastException.
        return compare((SeekPosition) o0, (SeekPosition) o1);
    }

    public void sortInto(RenderTask task,
      CurveFitter2 fitter) {
        // The comparison is exact, so only a scale of exactly zero takes the delegated sort.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.sort(this, task);
            return;
        }

        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        // The pivot is read once from the first entry and stays fixed for the whole walk.
        var  pivotValue = TableLookup.values[0];

        Profiler.mark();

        while (true) {
            double  zV = 0.0;
            int candidate;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.COUNT) {
                // zV sits a thousandth of the scale below the pivot and matters only when
                // interpolation is not RAW.
                zV = pivotValue - SplineInterpolator.scale * 0.001;
                candidate = offset;
                // advance while the next sample still lies before the pivot
                while (candidate < limit - 1
                        && TableLookup.values[candidate + 1] < pivotValue) {
                    candidate++;
                }
                value = pivotValue;
                last = candidate;
            } else {
                // the scale gives the number of samples in one step
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + offset - 1;
                value = TableLookup.values[offset];
                if (last < limit) {
                    zV = TableLookup.values[last];
                }
            }

            boolean stepped = false;
            if (last < limit) {
                // LOW takes zV alone, and any other non-RAW mode averages zV with value; for
                // example, zV 2.0 and value 4.0 give 3.0.
                if (SplineInterpolator.interpolation != Mode.RAW) {
                    value = SplineInterpolator.interpolation != Mode.LOW
                            ? 0.5 * (zV + value)
                            : zV;
                }
                // A taken step samples the whole range from offset to last, as COUNT mode does.
                stepped = SplineInterpolator.mode == Phase.STEP
                        && TableLookup.values[offset] < pivotValue;
                if (SplineInterpolator.mode == Phase.COUNT || stepped) {
                    SplineInterpolator.sample(task, value, offset, last);
                } else {
                    // This single-point sample goes to the current render task, not to the task
                    // passed in.
                    SplineInterpolator.sampleAt(RenderTask.current(), value, 0.0);
                }
            }

            // COUNT mode or a taken step moves offset past last; otherwise offset moves on by one
            // entry.
            int next = SplineInterpolator.mode != Phase.COUNT && !stepped
                    ? offset + 1
                    : last + 1;
            // In COUNT mode, offset 4 with toInt giving 3 yields last 6, so entries 4 to 6 form
            // one step and the next offset is 7.
            offset = next;
            // The loop ends once offset passes the final index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
