/*
 * Walks the shared sample table in segments, choosing a value and an index range for each and
 * passing them to the spline interpolator's emit calls. While the interpolator's step is still
 * zero, the call only hands off to SplineInterpolator.create and returns without walking. Each
 * pass reads the interpolator's static mode, filter and step.
 */
package app.curve8;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SegmentSolver {

    public void advanceSegment(RenderTask task, CurveFitter2 fitter) {
        if(SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this,task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double iv = TableLookup.samples[0];
        Profiler.mark();
        while (true) {
            double prev = 0.0;
            double value;
            int end;
            if(SplineInterpolator.mode != Phase.NONE) {
                // prev sits a thousandth of a step below the first sample.
                prev = iv - SplineInterpolator.step*0.001;
                // skip ahead while the following samples stay below the first one
                int i = start;
                // Stopping at limit - 1 keeps samples[i + 1] in range; end becomes the last index
                // of the run.
                while(i < limit - 1 && TableLookup.samples[i + 1] < iv) {
                    i++;
                }
                value = iv;
                end = i;
            }
            else {
                // The window spans at least one sample: if toInt gives 3 and start is 5, end is 7.
                int i = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.samples[start];
                end = i;
                if(i < limit) {
                    prev = TableLookup.samples[i];
                }
            }
            boolean below = false;
            // In the fixed-step branch end can reach or pass limit; that segment is then not
            // emitted.
            if(end < limit) {
                if(SplineInterpolator.filter != Mode.NONE) {
                    if(SplineInterpolator.filter != Mode.SURFACE) {
                        // Averages the two endpoints, so prev 2 and value 4 give 3.
                        value = 0.5 * (prev + value);
                    }
                    else {
                        value = prev;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.samples[start] < iv;
                if(SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emitRange(task, value, start, end);
                }
                else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the segment advances when a range was emitted; otherwise start moves on by one entry
            if(SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            }
            else {
                start++;
            }
            // The walk ends once start passes the last index, limit - 1.
            if(start > limit - 1) {
                return;
            }
        }
    }

}
