package app.curve7;

import engine.common.core.Profiler;

import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class ParticleOptions {

    public void flattenPath(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the whole path is handed over at once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startIndex = 0;
        int endIndex = RenderTask.getBufferLimit();
        // first is taken once from the first table entry and stays fixed for the whole call.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double safeStart = 0.0;
            double maxValue;
            int minIndex;

            if (SplineInterpolator.mode != Phase.INDEXED) {
                // The tolerance is scaled by 1/1000 here, so tolerance 2.0 with first 10.0
                // gives safeStart 9.998.
                safeStart = first - SplineInterpolator.tolerance * 0.001;
                int ptr = startIndex;
                // Advance while the next table value stays below the first one.
                while (ptr < endIndex - 1 && TableLookup.values[ptr + 1] < first) {
                    ptr++;
                }
                maxValue = first;
                minIndex = ptr;
            } else {
                // In INDEXED mode the tolerance counts entries, so with tolerance 3.7 and
                // startIndex 0, floor gives 3 and minIndex is 2, a segment of three entries.
                minIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
                maxValue = TableLookup.values[startIndex];
                // Reading values[minIndex] only below endIndex keeps the lookup inside the buffer;
                // otherwise safeStart stays 0.0.
                if (minIndex < endIndex) {
                    safeStart = TableLookup.values[minIndex];
                }
            }

            boolean stepped = false;
            // A segment whose end reaches endIndex or beyond emits nothing.
            if (minIndex < endIndex) {
                // Pick the segment value: start, end or midpoint.
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        maxValue = 0.5 * (safeStart + maxValue);
                    } else {
                        maxValue = safeStart;
                    }
                }
                stepped = SplineInterpolator.mode == Phase.THRESHOLD
                        && TableLookup.values[startIndex] < first;
                if (SplineInterpolator.mode == Phase.INDEXED || stepped) {
                    SplineInterpolator.report(task, maxValue, startIndex, minIndex);
                } else {
                    SplineInterpolator.submit(RenderTask.getTarget(), maxValue, 0.0);
                }
            }

            // INDEXED or stepped segments move startIndex past the reported range; otherwise
            // startIndex moves on by one entry.
            startIndex = (SplineInterpolator.mode == Phase.INDEXED || stepped) ? minIndex + 1 : startIndex + 1;
            if (startIndex > endIndex - 1) {
                return;
            }
        }
    }
}
