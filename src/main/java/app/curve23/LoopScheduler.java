/*
 * Scans the shared TableLookup.values buffer range by range and hands each range's level to
 * SplineInterpolator, either committing it for the task or applying it to the current render task.
 * partition reads SplineInterpolator's static tolerance, mode and kind, so these must be set
 * before it runs.
 */
package app.curve23;

import TreeFeature.Profiler;

import TreeFeature.enums.Mode;

import TreeFeature.enums.Phase;

import TreeFeature.util.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import util.Bounds2;

import app.curve9.LoopAction;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class LoopScheduler extends TransformPipeline {
    public LoopScheduler() {
        super();
    }

    @Override
    public void build() {
        this.mapType( TypeDescriptor.holderC );
        this.mapType( TypeDescriptor.uuidType );
        this.mapValues( new LoopAction( this ) );
    }

    @Override
    public void partition( RenderTask task, Bounds2 bounds ) {
        // A tolerance of exactly zero skips the scan and lets SplineInterpolator.create build from
        // the task.
        if( SplineInterpolator.tolerance == 0.0 ) {
            SplineInterpolator.create( this, task );
            return;
        }
        int k = 0;
        int limit = RenderTask.getBufferLimit();
        double v = TableLookup.values[ 0 ];
        Profiler.start();
        for( ; ; ) {
            double y1 = 0.0D;
            int i;
            double y;
            int end;
            if( SplineInterpolator.mode != Phase.NONE ) {
                y1 = v - SplineInterpolator.tolerance * 0.001;
                // skip the following entries that lie below the first value
                i = k;
                while( i < limit - 1 && TableLookup.values[ i + 1 ] < v ) {
                    i++;
                }
                y = v;
                end = i;
            } else {
                // Fixed-width range: with tolerance 3.7 and k 0, floor gives 3, so end is 2, y is
                // values[0] and y1 is values[2].
                i = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + k - 1;
                y = TableLookup.values[ k ];
                end = i;
                if( i < limit ) {
                    y1 = TableLookup.values[ i ];
                }
            }

            // A range running past the buffer limit is neither committed nor applied; in NONE mode
            // k becomes end plus one, which ends the loop.
            if( end >= limit ) {
                i = 0;
            } else {
                // SURFACE keeps y, OCEAN_FLOOR takes y1, and any other kind takes the midpoint, so
                // y 4 and y1 2 give 3.
                if( SplineInterpolator.kind != Mode.SURFACE ) {
                    if( SplineInterpolator.kind != Mode.OCEAN_FLOOR ) {
                        y = 0.5 * ( y1 + y );
                    } else {
                        y = y1;
                    }
                }
                // The flag is 1 only in FORWARD mode when the entry at k lies below v, and it
                // picks commit and the range-wide step.
                if( SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[ k ] < v ) {
                    i = 1;
                } else {
                    i = 0;
                }
                if( SplineInterpolator.mode == Phase.NONE || i != 0 ) {
                    SplineInterpolator.commit( task, y, k, end );
                } else {
                    SplineInterpolator.apply( RenderTask.current(), y, 0.0 );
                }
            }

            // move on past the handled range; otherwise k moves on by one entry
            if( SplineInterpolator.mode == Phase.NONE || i != 0 ) {
                k = end + 1;
            } else {
                k++;
            }
            if( k > limit - 1 ) {
                return;
            }
        }
    }
}
