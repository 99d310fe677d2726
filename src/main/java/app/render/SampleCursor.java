package app.render;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.cache.loader.RangeSearcher;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.search.sorted.ExpiringCache;

/**
 * Holds a source with a fixed start/end range; neither is changed after construction.
 */
public class SampleCursor
{
    private final int start;

    private final int end;

    public final ExpiringCache source;

    private SampleCursor( final ExpiringCache source, final int start, final int end )
    {
        this.source = source;
        this.start = start;
        this.end = end;
    }


    /**
     * Gets the value of {@link #end} for a {@link SampleCursor}.
     *
     * @param layer The cursor from which to retrieve the value of {@link #end}.
     * @return The value of {@link #end}.
     */
    public static int endOf( final SampleCursor layer )
    {
        return layer.end;
    }


    /**
     * Gets the value of {@link #start} for a {@link SampleCursor}.
     *
     * @param layer The cursor from which to retrieve the value of {@link #start}.
     * @return The value of {@link #start}.
     */
    public static int startOf( final SampleCursor layer )
    {
        return layer.start;
    }


    /**
     * The bounds argument is not used; only source and the start/end range are stored.
     */
    public SampleCursor( final ExpiringCache source, final int start, final int end, final RangeSearcher bounds )
    {
        this( source, start, end );
    }

    public void advance( final RenderTask task, final CurveFitter2 fitter )
    {
        // With zero tolerance the whole run goes to SplineInterpolator.start.
        if( SplineInterpolator.tolerance == 0.0D )
        {
            SplineInterpolator.start( this, task );

            return;
        }

        int from = 0;

        final int samples = RenderTask.getBufferLimit();

        // The first buffer value is the reference that later samples are compared against.
        final double first = TableLookup.values[0];

        Profiler.mark();

        do
        {
            double lower = 0.0D;

            double position;

            int to;

            if( SplineInterpolator.mode != Phase.NONE )
            {
                // With tolerance in thousandths, first 2.0 and tolerance 500 give lower =
                // 1.5.
                lower = first - SplineInterpolator.tolerance * 0.001D;

                // Extend the span over the following samples that lie below the first one
                for( to = from; to < samples - 1 && TableLookup.values[to + 1] < first; to++ )
                {
                    ;
                }

                position = first;
            }
            else
            {
                // The span covers floor(tolerance) samples from from. For example, tolerance 3.7
                // and from 4 give to = 6, which is samples 4 to 6.
                to = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + from - 1;

                position = TableLookup.values[from];

                // If the span runs past the buffer, lower stays 0, nothing is created, and from
                // moves past samples, which ends the loop.
                if( to < samples )
                {
                    lower = TableLookup.values[to];
                }
            }

            boolean consumed = false;

            if( to < samples )
            {
                if( SplineInterpolator.kind != Mode.SURFACE )
                {
                    if( SplineInterpolator.kind != Mode.ELECTRIC_FIELD )
                    {
                        // For kinds other than SURFACE and ELECTRIC_FIELD, the point sits midway
                        // between the span's low and high values.
                        position = 0.5D * ( lower + position );
                    }
                    else
                    {
                        position = lower;
                    }
                }

                // A PARTIAL span counts as consumed only when its first sample lies below the
                // first buffer value.
                consumed = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;

                if( SplineInterpolator.mode == Phase.NONE || consumed )
                {
                    SplineInterpolator.create( task, position, from, to );
                }
                else
                {
                    SplineInterpolator.createPoint( RenderTask.isEnabled(), position, 0.0D );
                }
            }

            // Move past the span when it has been consumed; otherwise from moves on by one entry
            if( SplineInterpolator.mode == Phase.NONE || consumed )
            {
                from = to + 1;
            }
            else
            {
                from++;
            }
        }
        while( from <= samples - 1 );
    }
}
