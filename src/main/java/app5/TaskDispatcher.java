package app5;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import input.curve6.ClickAction;

import app.cache.loader.FocusAction;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve15.RenderTask;

/**
 * Turns the values in TableLookup.numBindings into ranges for SplineInterpolator, after perform
 * has registered this instance with the settings.
 */
public final
 class TaskDispatcher
    implements ThrowingAction
{
    private static String[] tokenTable;

	public TaskDispatcher() {
	}

    /**
     * Registers two actions, each wrapping this dispatcher, under keys 17 and 85, and restricts
     * both to Stroke2.
     */
    @Override
    public void perform(
        Settings settings )
        throws Exception
    {
        settings.
            register(
                17,
                new ClickAction(this)
                ).
            restrictTo(Stroke2.class);
        settings.
            register(
                85,
                new FocusAction(this)
                ).
            restrictTo(Stroke2.class);
    }

    /**
     * Walks numBindings from index 0 up to count - 1. Each pass picks a window starting at
     * codePosition, then either emits it as a range or reports a single entry, and moves
     * codePosition past what it handled.
     */
    public void dispatchSequence(
        RenderTask renderTask,
        CurveFitter2 curveFitter )
    {
        // A tolerance of exactly 0.0 hands the whole task to SplineInterpolator.create, and no
        // walk takes place.
        if (
            SplineInterpolator.
                tolerance
                    == 0.0
            )
        {
            SplineInterpolator.
                create(
                    this,
                    renderTask
                    );
            return;
        }
        int
            codePosition
                =
                0;
        int
            count
                =
                RenderTask.getCount();
        // The first entry is read once, before the loop, and serves as the fixed reference for
        // every pass.
        double early = TableLookup.numBindings[0];
        Profiler.area();
        while (true)
        {
            double lateYRange = 0.0;
            int end;
            double elev;
            if (
                SplineInterpolator.
                    mode
                        != Phase.NONE
                )
            {
                // Sets the threshold below the first entry by a thousandth of the tolerance, so
                // early 2.0 with tolerance 500 gives 1.5.
                lateYRange
                    =
                        early
                            -
                                SplineInterpolator.
                                    tolerance
                                        *
                                            1e-3;
                // Move to the last entry that still lies before the first one
                end
                    =
                    codePosition;
                while(
                    (
                        end
                            <
                                count - 1
                        )
                    &&
                    (
                        TableLookup.
                            numBindings[end + 1]
                            <
                                early
                        )
                    )
                {
                    end++;
                }
                elev
                    =
                        early;
            }
            else
            {
                // In NONE mode the window holds the rounded tolerance in entries, and at least
                // one. Tolerance 3.4 at codePosition 4 gives end 6, which covers entries 4 to 6.
                // Tolerance 0.3 gives end equal to codePosition.
                end
                    =
                    Math.max(MathUtil.
                        round(
                            SplineInterpolator.
                                tolerance
                            ), 1)
                        +
                            codePosition
                        -
                            1;
                elev
                    =
                        TableLookup.
                            numBindings[codePosition];
                // If the window runs past the table, lateYRange stays 0.0.
                if (end < count)
                {
                    lateYRange
                        =
                            TableLookup.
                                numBindings[end];
                }
            }
            int next;
            // A window that does not fit is not emitted. In NONE mode, next then passes count, so
            // the entries left over are dropped and the loop ends.
            if (end >= count)
            {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : codePosition;
            }
            else
            {
                // SURFACE keeps elev as it is. LEADING takes the window's end value. Any other
                // kind takes the midpoint, so elev 2 and end value 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind == Mode.LEADING)
                    {
                        elev = lateYRange;
                    }
                    else
                    {
                        elev = 0.5 * (lateYRange + elev);
                    }
                }
                // Only PARTIAL mode can be ahead, and only while the current entry is below the
                // first entry.
                boolean ahead =
                    SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.numBindings[codePosition] < early;
                if (SplineInterpolator.mode == Phase.NONE || ahead)
                {
                    SplineInterpolator.emitRange(renderTask, elev, codePosition, end);
                    next = end + 1;
                }
                else
                {
                    // Reports and moves the position on by one
                    SplineInterpolator.report(RenderTask.isEnabled(), elev, 0.0);
                    next = codePosition + 1;
                }
            }
            codePosition = next;
            // The loop has no other exit, so the walk stops as soon as the position passes the
            // last index.
            if (codePosition > count - 1)
            {
                return;
            }
        }
    }

}
