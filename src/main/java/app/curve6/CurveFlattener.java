/*
 * Splits a sample buffer into spans and reports each span, or a single value, to
 * SplineInterpolator while serving as a RegionFinder that builds box shapes. flattenCurve walks
 * Samples.values from index 0 up to RenderTask's buffer limit and uses SplineInterpolator's static
 * step, mode and filter to choose each span end and its reported offset. A zero step skips the
 * walk and emits the task whole.
 */
package app.curve6;

import engine.core.util.Profiler;
import engine.core.util.enums.Mode;
import engine.core.util.enums.Phase;
import engine.core.util.math.MathUtil;

import app.layout.BoxShape;
import geometry.layout.curve2.Position;

import curve3.Samples;

import curve5.Bounds2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class CurveFlattener implements RegionFinder {
    /**
     * Sequence factory attached as the source list of every shape this finder builds.
     */
    private final SequenceFactory recorder;
    private static String[] labels;

    public CurveFlattener(SequenceFactory sequences) {
        this.recorder = sequences;
    }

    public Particle buildShape(Position position, World particle, double scale, double offset, double radius, double elapsed, double depth, double horizontalDeform) {
        // Only the world, scale, offset and radius reach the shape; the remaining arguments do
        // not.
        var sphere = new BoxShape(particle, scale, offset, radius, null);
        sphere.setSourceList(recorder);
        return sphere;
    }

    @Override
    public Particle buildCurve(ItemSource source, World particle, double scale, double offset, double radius, double elapsed, double depth, double horizontalDeform) {
        // The source must be a Position; any other ItemSource makes this cast throw
        // ClassCastException.
        return buildShape((Position) source, particle, scale, offset, radius, elapsed, depth, horizontalDeform);
    }

    public void flattenCurve(RenderTask task, Bounds2 bounds) {
        // Without a step there is nothing to split; hand the whole task over at once.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }

        int startIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Reference value, read once: every comparison below uses the first sample, not the
        // current span start.
        double boundaryY = Samples.values[0];

        Profiler.begin();
        while (true) {
            double boundaryY1 = 0.0;
            int threadIndex2;
            double offset;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits step thousandths below the reference, e.g. step 2 and
                // reference 10 give 9.998.
                boundaryY1 = boundaryY - SplineInterpolator.step * 0.001;
                threadIndex2 = startIndex;
                // Extend the span while the following samples stay below the first one.
                while (threadIndex2 < bufferLimit - 1 && Samples.values[threadIndex2 + 1] < boundaryY) {
                    threadIndex2++;
                }
                offset = boundaryY;
            } else {
                // A fixed-width span of at least one entry, e.g. a step converting to 3 from start
                // 4 ends at 6.
                threadIndex2 = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + startIndex - 1;
                offset = Samples.values[startIndex];
                if (threadIndex2 < bufferLimit) {
                    boundaryY1 = Samples.values[threadIndex2];
                }
            }

            boolean onSideFound = false;
            // A span ending at or past the limit emits nothing; the loop only advances.
            if (threadIndex2 < bufferLimit) {
                // SURFACE keeps the offset, OCEAN_FLOOR takes the boundary value, any other filter
                // takes the midpoint, e.g. 2 and 6 give 4.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        offset = 0.5 * (boundaryY1 + offset);
                    } else {
                        offset = boundaryY1;
                    }
                }
                // Only DESCENDING mode with a start sample below the reference counts as on side.
                onSideFound = SplineInterpolator.mode == Phase.DESCENDING && Samples.values[startIndex] < boundaryY;
                if (SplineInterpolator.mode == Phase.NONE || onSideFound) {
                    SplineInterpolator.emitSpan(task, offset, startIndex, threadIndex2);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), offset, 0.0);
                }
            }

            // Move past the emitted span, or on by one entry from the same start.
            if (SplineInterpolator.mode == Phase.NONE || onSideFound) {
                startIndex = threadIndex2 + 1;
            } else {
                startIndex++;
            }
            // Ends once the start passes the last buffer index.
            if (startIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
