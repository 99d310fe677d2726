/*
 * Walks TableLookup.values from index 0 up to the render task's buffer limit, cutting it into
 * segments and filling each with a score through SplineInterpolator. The static settings
 * SplineInterpolator.mode, kind and tolerance decide where segments end and how scores are formed,
 * while TableLookup.values[0] serves as one fixed threshold for the whole walk. build maps two
 * node types.
 */
package app.search5;

import lib.base.common.Profiler;
import lib.base.common.enums.Mode;
import lib.base.common.enums.Phase;
import lib.base.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class SegmentSearcher extends TransformPipeline
{
    private static String[] tokens;

    public SegmentSearcher() {
        super();
    }

    @Override
    public void build() {
        this.map3(TypeDescriptor.nodeTypeB, TypeDescriptor.nodeTypeA);
    }

    @Override
    public void partition(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero tolerance is reported instead of partitioned.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, renderTask);
            return;
        }
        int bufferPosition = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double threshold = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lowerScore = 0.0;
            int segmentEnd;
            double score;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower score sits just under the threshold by tolerance times 0.001, so
                // tolerance 5 and threshold 2.0 give 1.995.
                lowerScore = threshold - SplineInterpolator.tolerance * 0.001;
                segmentEnd = bufferPosition;
                // extend the segment while the following values stay below the threshold
                while (segmentEnd < bufferLimit - 1 && TableLookup.values[segmentEnd + 1] < threshold) {
                    ++segmentEnd;
                }
                score = threshold;
            } else {
                // Segments have a fixed length of at least one entry; if tolerance converts to 3,
                // a segment starting at position 4 ends at 6.
                segmentEnd = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + bufferPosition - 1;
                score = TableLookup.values[bufferPosition];
                if (segmentEnd < bufferLimit) {
                    lowerScore = TableLookup.values[segmentEnd];
                }
            }
            // A segment reaching past the last index ends the walk without being filled.
            if (segmentEnd >= bufferLimit) {
                return;
            }
            // SURFACE keeps the score as chosen, OCEAN_FLOOR takes the lower score, and any other
            // kind averages them, so 2.0 and 1.995 give 1.9975.
            if (SplineInterpolator.kind != Mode.SURFACE) {
                if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                    score = lowerScore;
                } else {
                    score = 0.5 * (lowerScore + score);
                }
            }
            final boolean belowThreshold = SplineInterpolator.mode == Phase.THRESHOLD
                    && TableLookup.values[bufferPosition] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || belowThreshold) {
                SplineInterpolator.fillRange(renderTask, score, bufferPosition, segmentEnd);
                // Resumes right after the filled segment, so no entry is filled twice.
                bufferPosition = segmentEnd + 1;
            } else {
                // the next pass starts one entry later
                SplineInterpolator.fillAll(RenderTask.current(), score, 0.0);
                ++bufferPosition;
            }
            // Every branch moves the position forward by at least one, so this check always ends
            // the loop.
            if (bufferPosition > bufferLimit - 1) {
                return;
            }
        }
    }
}
