/*
 * Holds an Entity and an active flag, and in processSamples splits the TableLookup.values table,
 * from index 0 up to RenderTask.getBufferLimit(), into segments. Static settings on
 * SplineInterpolator pick each segment's length and the value that stands for it, and each segment
 * goes to one of the two SplineInterpolator.emit overloads.
 */
package app.curve3;

import lib.core.TreeFeature.options.Mode;
import lib.core.TreeFeature.options.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve5.CurveFitter2;

import model.Entity;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

public class CurveView extends PitchShifter {
    private Entity source;
    private boolean active;

    public CurveView( Entity source, boolean active ) {
        super();
        this.source = source;
        this.active = active;
    }

    public Entity getSource() {
        return source;
    }

    public void setSource( Entity source ) {
        this.source = source;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Clears only the active flag; the source entity is kept.
     */
    public void reset() {
        active = false;
    }

    @Override
    public void processSamples( RenderTask task, CurveFitter2 fitter ) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the table walk.
        if ( SplineInterpolator.tolerance == 0.0 ) {
            SplineInterpolator.create( this, task );

            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // The first table entry is the reference value for every segment in this pass.
        double first = TableLookup.values[0];
        Profiler.begin();

        while ( true ) {
            double endValue = 0.0;
            double value;
            int stop;

            if ( SplineInterpolator.mode != Phase.NONE ) {
                endValue = first - SplineInterpolator.tolerance * 0.001;
                stop = start;

                // Advance while the following sample stays below the first sample.
                while ( stop < end - 1 && TableLookup.values[stop + 1] < first ) {
                    stop++;
                }

                value = first;
            } else {
                // Fixed-size step derived from the tolerance.
                stop = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[start];

                if ( stop < end ) {
                    endValue = TableLookup.values[stop];
                }
            }

            boolean below = false;

            if ( stop < end ) {
                // FIRST keeps the start value, LAST takes endValue, and any other mode takes their
                // midpoint, so 2.0 and 4.0 give 3.0.
                if ( SplineInterpolator.sampleMode != Mode.FIRST ) {
                    if ( SplineInterpolator.sampleMode == Mode.LAST ) {
                        value = endValue;
                    } else {
                        value = 0.5 * ( endValue + value );
                    }
                }

                below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;

                if ( SplineInterpolator.mode == Phase.NONE || below ) {
                    SplineInterpolator.emit( task, value, start, stop );
                } else {
                    SplineInterpolator.emit( RenderTask.isEnabled(), value, 0.0 );
                }
            }

            // The segment start moves past the range after a segment was emitted for the task;
            // otherwise start moves on by one entry.
            if ( SplineInterpolator.mode == Phase.NONE || below ) {
                start = stop + 1;
            } else {
                start++;
            }

            // Each pass moves start forward by at least one, so the loop ends once start passes
            // the last index before the limit.
            if ( start > end - 1 ) {
                return;
            }
        }
    }
}
