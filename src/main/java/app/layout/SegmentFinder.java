package app.layout;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import java.util.Iterator;

import app.KeyframeInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.Context30;

import app3.Entity11;

import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;

import app.render4.Direction;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import app6.Cursor;

public final
class SegmentFinder extends KeyframeInterpolator
{
    /**
     * Hands the stack to the first ready candidate below the actor that
     * accepts it; otherwise falls back to the default behaviour.
     */
    @Override

    public
    Cursor prepare (

        final Entity11 actor,
        final Cursor stack )
    {
        final Vector3 cellOffset;
        // Looks up the world offset of the cell directly below the actor.
        cellOffset = actor.getWorld().getOffset(
                actor.getPosition().getRelative(
                        Direction.DOWN ) );
        final Iterator < Context30 > matches;
        matches = actor.currentTarget().
                query(Context30.class, new BoundingBox(cellOffset),
                        candidate -> candidate.isReady()
                                && candidate.canSpawn() ).iterator();

        while ( matches.hasNext() )
        {
            final Context30 matched;
            matched = matches.next();

            // The first candidate that matches the stack, is unlocked and is visible takes it;
            // later candidates are not examined.
            if ( (matched.matches(stack))
                    && !matched.isLocked()
                    && (matched.isVisible()) )
            {
                matched.setSlot(0xb4 ^ 0x125,
                        stack.getSlot( 1 ) );
                setActive( true );
                // The same stack is returned, so the fallback is skipped.
                return (stack);
            }
        }

        return (super.prepare(actor, stack));
    }

    @Override
    public
    void traverse (
            final RenderTask task,
            final CurveFitter2 fitter )
    {
        // A zero step emits the whole task once instead.
        if ( SplineInterpolator.step == 0.0 )
        {
            SplineInterpolator.emit(this, task);
            return;
        }

        final int count;
        count = RenderTask.count();
        final double start;
        start = TableLookup.values[0];
        int first;
        first = 0;
        Profiler.begin ( );

        for ( ;; )
        {
            double end = 0.0;
            double t;
            int last;

            if ( SplineInterpolator.mode != Phase.NONE )
            {
                // The step is scaled by 0.001 before it is subtracted from the start value.
                end = start - SplineInterpolator.step * 0.001d;
                last = first;

                // advance to the last keyframe that still lies before the start value
                while ( last < count - 1 && TableLookup.values[last + 1] < start )
                    last++;

                t = start;
            }
            else
            {
                // Takes floor(step) keyframes starting at first; for step 3.7 and first 4, last is
                // 6, covering keyframes 4 to 6.
                last = Math.max ( MathUtil.floor ( SplineInterpolator.step ), 1 ) + first - 1;
                t = TableLookup.values[first];

                // When the window runs past the table, end stays 0.0 and nothing is emitted below.
                if ( last < count )
                    end = TableLookup.values[last];
            }

            boolean partial = false;

            if ( last < count )
            {
                // START keeps t. END moves it to end. Any other blend uses the midpoint, so t 2
                // and end 4 give 3.
                if ( SplineInterpolator.blend != Mode.START )
                {
                    if ( SplineInterpolator.blend != Mode.END )
                        t = 0.5d * (end + t);
                    else
                        t = end;
                }

                // A partial range is emitted only when its first keyframe lies before the start
                // value.
                partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[first] < start;

                if ( SplineInterpolator.mode == Phase.NONE || partial )
                    SplineInterpolator.emit(task, t, first, last);
                else
                    SplineInterpolator.emit(RenderTask.getTarget(), t, 0.0d);
            }

            // a emitted range moves on to the segment after it; otherwise first moves on by one
            // entry
            if ( SplineInterpolator.mode == Phase.NONE || partial )
                first = last + 1;
            else
                first++;

            // This is the loop's only exit, reached once first passes the last keyframe index.
            if ( first > count - 1 )
                return;
        }
    }
}
