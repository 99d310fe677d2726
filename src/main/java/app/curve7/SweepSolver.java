/*
 * Builds thin slab boxes on one face of a bounding box, and sweeps the shared TableLookup.values
 * table in runs, passing each run's level to SplineInterpolator.solve. The sweep reads
 * SplineInterpolator's static step, phase and mode, so these must be set before sweepEdge runs. A
 * step of exactly zero hands the whole task to solve instead.
 */
package app.curve7;

import TreeFeature.Profiler;
import TreeFeature.modes.Mode;
import TreeFeature.modes.Phase;
import TreeFeature.support.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import math.BoundingBox;

import app.curve15.RenderTask;

import app.curve18.Direction;

public class SweepSolver {

    private static String[] begin;

    /*
     * Builds a thin box on the given face of the box, spanning from the face
     * to the face moved by the signed distance along the direction's axis.
     */
    public static BoundingBox offsetBox( BoundingBox box, Direction direction, double distance ) {
        // Sorting the signed product against zero into low and high keeps min at or below max,
        // e.g. a product of -2 gives low -2 and high 0, a slab reaching 2 units back from the
        // face.
        double offset = distance * direction.getAxisDirection().getOffset();
        double low = Math.min( offset, 0.0 );
        double high = Math.max( offset, 0.0 );
        switch( direction ) {
            case WEST:
                return new BoundingBox( box.minX + low, box.minY, box.minZ,
                        box.minX + high, box.maxY, box.maxZ );
            case EAST:
                return new BoundingBox( box.maxX + low, box.minY, box.minZ,
                        box.maxX + high, box.maxY, box.maxZ );
            case DOWN:
                return new BoundingBox( box.minX, box.minY + low, box.minZ,
                        box.maxX, box.minY + high, box.maxZ );
            case NORTH:
                return new BoundingBox( box.minX, box.minY, box.minZ + low,
                        box.maxX, box.maxY, box.minZ + high );
            case SOUTH:
                return new BoundingBox( box.minX, box.minY, box.maxZ + low,
                        box.maxX, box.maxY, box.maxZ + high );
            case UP:
            default:
                return new BoundingBox( box.minX, box.maxY + low, box.minZ,
                        box.maxX, box.maxY + high, box.maxZ );
        }
    }

    /**
     * Each pass picks a run end and a level, solves if end is in range, then moves start forward,
     * returning once start passes count - 1.
     */
    public void sweepEdge( RenderTask task, CurveFitter2 fitter ) {
        if( SplineInterpolator.step == 0.0 ) {
            SplineInterpolator.solve( this, task );
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        // The first value is the reference for every run, so at start 0 the THRESHOLD below test
        // is always false.
        double first = TableLookup.values[ 0 ];
        Profiler.begin();

        while( true ) {
            double next = 0.0;
            int end;
            double level;
            if( SplineInterpolator.phase != Phase.FIXED ) {
                next = first - SplineInterpolator.step * 0.001;
                end = start;
                // extend the run while the following values stay below the first one
                while( end < count - 1 && TableLookup.values[ end + 1 ] < first ) {
                    end++;
                }
                level = first;
            }
            else {
                // A FIXED run covers max(toIndex(step), 1) entries, so a result of 3 at start 4
                // gives end 6, and a result of 0 still gives end equal to start.
                end = Math.max( MathUtil.toIndex( SplineInterpolator.step ), 1 ) + start - 1;
                level = TableLookup.values[ start ];
                if( end < count ) {
                    next = TableLookup.values[ end ];
                }
            }

            boolean below = false;
            // A FIXED end past the last index solves nothing, and start then jumps past count,
            // ending the loop.
            if( end < count ) {
                // START keeps the level, END takes next, and any other mode averages them, e.g.
                // level 4 and next 2 give 3.
                if( SplineInterpolator.mode != Mode.START ) {
                    if( SplineInterpolator.mode != Mode.END ) {
                        level = 0.5 * ( next + level );
                    }
                    else {
                        level = next;
                    }
                }
                below = SplineInterpolator.phase == Phase.THRESHOLD
                        && TableLookup.values[ start ] < first;
                if( SplineInterpolator.phase == Phase.FIXED || below ) {
                    SplineInterpolator.solve( task, level, start, end );
                }
                else {
                    SplineInterpolator.solve( RenderTask.current(), level, 0.0 );
                }
            }

            // advance past the run; otherwise start moves on by one entry
            if( SplineInterpolator.phase == Phase.FIXED || below ) {
                // Start moves when the phase is FIXED or the run was below; otherwise start
                // moves on by one entry.
                start = end + 1;
            }
            else {
                // Only one entry is consumed here, so runs from later starts overlap this one.
                start++;
            }
            if( start > count - 1 ) {
                return;
            }
        }
    }
}
