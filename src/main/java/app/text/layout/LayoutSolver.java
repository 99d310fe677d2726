/*
 * Splits the sample table in TableLookup.values into ranges for a render task, driven by the
 * static scale, mode and filter settings of SplineInterpolator. build registers type mappings for
 * the pipeline. partition walks the buffer from index 0, picks a range and a value on each pass,
 * and may filter that value. It then hands either the range or a single value to
 * SplineInterpolator's emit methods.
 */
package app.text.layout;

import lib.base.common.Profiler;
import lib.base.common.flow.Mode;
import lib.base.common.flow.Phase;
import lib.base.common.numeric.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve21.Bootstrap;

public final class LayoutSolver extends TransformPipeline {

    private static String[] tokens;

    public LayoutSolver() {
    }

    @Override
    public void build() {

        mapType(TypeDescriptor.nodeTypeA);
        mapTypeTo(TypeDescriptor.stringType2, Bootstrap.Sink);
        mapTypeTo(TypeDescriptor.stringType2, Bootstrap.Sink);
        mapTypeTo(TypeDescriptor.stringType2, Bootstrap.Sink);
        mapTypeTo(TypeDescriptor.stringType2, Bootstrap.Sink);

    }

    @Override
    public void partition(final RenderTask task,
                          final CurveFitter2 fitter) {

        // A zero scale skips partitioning and hands the whole task to SplineInterpolator.create.
        if ( SplineInterpolator.scale == 0.0) {
           SplineInterpolator.create(this, task);
           return;
        }

        int     bufferLimit  = RenderTask.getBufferLimit();
        int             continuationIndex   = 0;
        // The first sample is the reference value for the entire call and does not change as the
        // loop walks on.
        double  threshold  = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double          bound               = 0.0;
            double          end;
            int             lastIndex;

            if ( SplineInterpolator.mode != Phase.COMPLETE) {
                // Outside COMPLETE mode the bound sits a thousandth of scale below the reference;
                // for example, reference 10 and scale 50 give 9.95.
                bound = threshold - (  SplineInterpolator.scale * 0.001 );
                lastIndex = continuationIndex;
                // extend the range while the following samples stay below the first one
                while (lastIndex < bufferLimit - 1 && TableLookup.values[lastIndex + 1] < threshold) {
                    lastIndex++;
                }
                end = threshold;
            } else {
                // fixed-size range of scale samples
                lastIndex   = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + continuationIndex - 1;
                // With scale 3 and continuationIndex 4 the range is 4..6, so end takes sample 4
                // and bound takes sample 6; a scale below 1 still gives a one-sample range.
                end      = TableLookup.values[continuationIndex];
                if ( lastIndex < bufferLimit) {
                    bound     = TableLookup.values[lastIndex];
                }
            }

            boolean advance;

            // A range that runs past the buffer emits nothing; in COMPLETE mode the start index
            // then jumps beyond the end and the call returns.
            if (lastIndex >= bufferLimit) {
                advance = false;
            } else {
                if ( SplineInterpolator.filter != Mode.NONE) {
                    // REPLACE uses the bound as the value, and any other filter except NONE
                    // averages bound and end, so 9.95 and 10 give 9.975.
                    if ( SplineInterpolator.filter == Mode.REPLACE) {
                        end     = bound;
                    } else {
                        end     = 0.5 * (  bound + end);
                    }
                }

                // Only PARTIAL mode can advance, and only while the range's first sample lies
                // below the reference.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[continuationIndex] < threshold;

                if ( SplineInterpolator.mode == Phase.COMPLETE || advance) {
                    SplineInterpolator.emitRange(task, end, continuationIndex, lastIndex);
                } else {
                    // A single value goes to RenderTask.current() rather than to the passed task.
                    SplineInterpolator.emitValue(RenderTask.current(), end, 0.0);
                }
            }

            // the range start moves past the range once a range has been emitted; otherwise
            // continuationIndex moves on by one entry
            if ( SplineInterpolator.mode == Phase.COMPLETE || advance) {
                continuationIndex = lastIndex + 1;
            } else {
                continuationIndex++;
            }

            if (continuationIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
