/*
 * Filters a nearest-target search by a range test and walks a shared value table in segments,
 * making one spline piece per segment. The constructor passes the entity and range test to the
 * parent goal, and checkReady adds the entity's own state to the parent check. interpolate2 reads
 * its settings from static fields on SplineInterpolator and TableLookup, so those must be set
 * before it runs.
 */
package app.curve15;

import base.core.common.Profiler;
import base.core.common.flags.Mode;
import base.core.common.flags.Phase;
import base.core.common.maths.MathUtil;

import app.Predicates2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app10.Entity;

import ui.animation.curve.PageItem;

import app.curve23.NearestTargetGoal;

public class SortedRangeIndex<T extends PageItem>
       extends NearestTargetGoal<T>
{
    private static String[] labels;

    private final Entity provider ;

    public SortedRangeIndex( Entity entity, Class<T> type, 
                             float scale, double min, double max )
    {
        // The entity must be a PathfindingEntity or the cast throws ClassCastException; the same
        // object is kept as provider for readiness checks.
        super((app.search2.PathfindingEntity) entity,type,scale,min,max,
        Predicates2.RANGE::test);
        this.provider = entity;
    }

    @Override
    public boolean checkReady()
    {
        boolean ret;
        // Short-circuit order means the parent check runs only when the entity is active and
        // loaded.
        if (!provider.isActive() || !provider.isLoaded() || !super.checkReady()) 
            ret = false ;
        else
            ret = true ;
        return ret ;
    }

    @Override
    public void interpolate2( RenderTask task, CurveFitter2 fitter )
    {
        // A zero offset makes one default piece and skips the table walk entirely.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.createDefault(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = reference - SplineInterpolator.offset * 0.001;
                end = start;
                // advance while the following table entry is still below the reference
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
                last = end;
            } else {
                // Segment length is toInt(offset), at least 1; with offset 3 and start 0, end and
                // last are 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }
            // A segment past the buffer limit is dropped; in NONE mode nextStart then exceeds
            // limit - 1 and the loop ends.
            if (last >= limit) {
                end = 0;
            } else {
                // Other kinds take the midpoint of next and value, so 2.0 and 4.0 give 3.0;
                // OCEAN_FLOOR takes next, and DEFAULT keeps value.
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * ( next + value );
                    } else {
                        value = next;
                    }
                }
                // end is reused as a flag: it is 1 only in PARTIAL mode when the start entry lies
                // below the reference.
                if (SplineInterpolator.mode == Phase.PARTIAL && 
                    TableLookup.values[start] < reference) {
                    end = 1;
                } else {
                    end = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                    SplineInterpolator.create(task,value,start,last);
                } else {
                    SplineInterpolator.createAt(RenderTask.isEnabled(),value,0.0);
                }
            }
            int nextStart;
            // Without the flag, modes other than NONE step one entry at a time; otherwise the walk
            // skips past the segment.
            if (SplineInterpolator.mode != Phase.NONE && end == 0) {
                nextStart = start + 1;
            } else {
                nextStart = last + 1;
            }
            start = nextStart;
            if (nextStart > limit - 1) {
                return;
            }
        }
    }

}
