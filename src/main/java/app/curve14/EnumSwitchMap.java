package app.curve14;

import engine.common.core.model.Mode;
import engine.common.core.model.Phase;
import engine.common.core.util.MathUtil;
import engine.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Direction;

/** Holds the switch map for {@link Direction} and splits the sample table into spans.
 *
 * @see EnumSwitchMap#locate(RenderTask, CurveFitter2)
 */
public class EnumSwitchMap {
    private static String[] labels;
    public static final int[] $SwitchMap$navigation$Direction;

    static {
        // One slot per Direction constant; a slot left at zero matches no case label, since the
        // labels start at 1.
        $SwitchMap$navigation$Direction = new int[Direction.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves only its own
            // slot at zero.
            $SwitchMap$navigation$Direction[Direction.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$navigation$Direction[Direction.EAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$navigation$Direction[Direction.SOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$navigation$Direction[Direction.WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }

    /**
     Walks the sample table in spans and hands each span to the {@link SplineInterpolator}.
     <p>
     While no tolerance is set, the interpolator is created for the task instead.
     @param task    the task whose samples are registered
     @param fitter  not used
     */
    public void locate( RenderTask task, CurveFitter2 fitter ) {
        // A zero tolerance skips span walking entirely; only the interpolator is created.
        if ( SplineInterpolator.tolerance == 0.0D ) {
            SplineInterpolator.create( this, task );
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The reference value is read once from the first sample, so TableLookup.values must not
        // be empty.
        double best = TableLookup.values[ 0 ];
        Profiler.begin();
        while (true) {
            double lower = 0.0D;
            double value;
            int end;
            if ( SplineInterpolator.mode != Phase.SCORE ) {
                // Tolerance is in thousandths, e.g. tolerance 50 and best 2.0 give lower 1.95.
                lower = best - SplineInterpolator.tolerance * 1.0E-3D;
                int iterator = start;
                // extend the span while the following samples stay below the first one
                while ( iterator < count - 1 && TableLookup.values[ iterator + 1 ] < best ) {
                    ++iterator;
                }
                value = best;
                end = iterator;
            } else {
                // In SCORE mode a span holds a fixed number of samples, end inclusive, e.g.
                // tolerance 4 and start 8 give end 11.
                end = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[ start ];
                // Past the table end, lower keeps 0.0.
                if ( end < count ) {
                    lower = TableLookup.values[ end ];
                }
            }

            int next;
            if ( end >= count ) {
                // In SCORE mode a span running past the table moves next beyond the last index,
                // which ends the walk.
                next = SplineInterpolator.mode == Phase.SCORE ? end + 1 : start;
            } else {
                if ( SplineInterpolator.valueMode != Mode.UPPER ) {
                    // UPPER keeps value and LOWER takes lower; any other mode takes the midpoint,
                    // e.g. 2.0 and 1.95 give 1.975.
                    value = SplineInterpolator.valueMode == Mode.LOWER ? lower : 0.5D * ( lower + value );
                }
                boolean fromStart = SplineInterpolator.mode == Phase.LEVEL && TableLookup.values[ start ] < best;
                if ( SplineInterpolator.mode == Phase.SCORE || fromStart ) {
                    SplineInterpolator.addSpan( task, value, start, end );
                } else {
                    SplineInterpolator.addPoint( RenderTask.getTarget(), value, 0.0D );
                }
                // The next span begins after this one when a span was added; otherwise start
                // moves on by one entry.
                next = SplineInterpolator.mode == Phase.SCORE || fromStart ? end + 1 : start + 1;
            }

            start = next;
            // The walk ends once the next start passes the last valid index.
            if ( next > count - 1 ) {
                return;
            }
        }
    }
}
