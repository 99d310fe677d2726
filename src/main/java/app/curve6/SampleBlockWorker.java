/*
 * Rewrites a shared sample array in place: the rows are split into column groups, each group is
 * copied into a scratch buffer, passed through the layout's writer and copied back. Which columns
 * a worker handles follows from rowStride and blockStep. interpolateSamples walks
 * TableLookup.values in windows and reports a smoothed value or range for each window through
 * SplineInterpolator, with mode and smoothing chosen by static settings there.
 */
package app.curve6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class SampleBlockWorker
        implements Runnable
{
    /**
     * Supplies the row length (sampleStride), the row count (channelCount) and the writer applied
     * to each gathered run.
     */
    public final ChannelLayout context;

    /**
     * Length of the scratch buffer; it must be at least twice channelCount for stride two and four
     * times channelCount otherwise.
     */
    public final int frameCount;

    /**
     * Only compared with -1: -1 selects write, any other value selects writeReverse with the
     * reverse flag.
     */
    public final int bound;

    /**
     * Picks the starting column, 2*rowStride for stride two or 4*rowStride for wider rows.
     */
    public final int rowStride;

    /**
     * Distance between handled groups, in units of four columns; workers with distinct rowStride
     * values below a shared blockStep touch disjoint groups.
     */
    public final int blockStep;

    /**
     * Row-major, channelCount rows of sampleStride values each; element (row c, column k) is
     * samples[c*stride + k]; overwritten in place.
     */
    public final double[] samples;

    public final boolean reverse;

    public SampleBlockWorker( ChannelLayout context, int frameCount, int bound, int rowStride, int blockStep, double[] samples, boolean reverse )
    {
        this.context = context;
        this.frameCount = frameCount;
        this.bound = bound;
        this.rowStride = rowStride;
        this.blockStep = blockStep;
        this.samples = samples;
        this.reverse = reverse;
    }

    @Override
    public void run()
    {
        // Shared by every group in this call; each group overwrites the runs it uses before
        // reading them.
        double[] temp = new double[frameCount];

        int blockOffset = 0;
        // A stride below two matches neither inner branch, so the array is left unchanged.
        if ( ChannelLayout.sampleStride( this.context ) <= 2 )
        {
            // a stride of two holds a single interleaved pair per row
            if ( ChannelLayout.sampleStride( this.context ) == 2 )
            {
                for ( blockOffset = 0; blockOffset < ChannelLayout.channelCount( this.context ); blockOffset++ )
                {
                    // Column 2*rowStride of row blockOffset; with stride 2 only rowStride 0 stays
                    // inside the row.
                    int offset = blockOffset * ChannelLayout.sampleStride( this.context ) + 2 * this.rowStride;
                    int inputOffset = blockOffset;
                    temp[inputOffset] = this.samples[offset];
                    temp[( inputOffset + ChannelLayout.channelCount( this.context ) )] = this.samples[( offset + 1 )];
                }
                // The write calls and the copy-back stay after the gather loop, because the writer
                // needs every row of the pair before any value returns to samples.
                if ( this.bound == -1 )
                {
                    ChannelLayout.as( this.context ).write( temp, 0 );
                    ChannelLayout.as( this.context ).write( temp, ChannelLayout.channelCount( this.context ) );
                }
                else
                {
                    ChannelLayout.as( this.context ).writeReverse( temp, 0, this.reverse );
                    ChannelLayout.as( this.context ).writeReverse( temp, ChannelLayout.channelCount( this.context ), this.reverse );
                }
                for ( int sampleIndex = 0; sampleIndex < ChannelLayout.channelCount( this.context ); sampleIndex++ )
                {
                    int offset = sampleIndex * ChannelLayout.sampleStride( this.context ) + 2 * this.rowStride;
                    this.samples[offset] = temp[sampleIndex];
                    this.samples[( offset + 1 )] = temp[( sampleIndex + ChannelLayout.channelCount( this.context ) )];
                }
            }
        }
        else if ( this.bound != -1 )
        {
            // Example: stride 16, rowStride 1, blockStep 2 gives blockOffset 4 then 12, then 20
            // stops the loop, so columns 4-7 and 12-15 are processed.
            for ( blockOffset = 4 * this.rowStride; blockOffset < ChannelLayout.sampleStride( this.context ); blockOffset += 4 * this.blockStep )
            {
                // gather four interleaved values per row into four separate runs of temp
                for ( int sampleIndex = 0; sampleIndex < ChannelLayout.channelCount( this.context ); sampleIndex++ )
                {
                    int offset = sampleIndex * ChannelLayout.sampleStride( this.context ) + blockOffset;
                    int inputOffset = ChannelLayout.channelCount( this.context ) + sampleIndex;
                    temp[sampleIndex] = samples[offset];
                    temp[inputOffset] = samples[( offset + 1 )];
                    temp[( inputOffset + ChannelLayout.channelCount( this.context ) )] = samples[( offset + 2 )];
                    temp[( inputOffset + 2 * ChannelLayout.channelCount( this.context ) )] = samples[( offset + 3 )];
                }
                ChannelLayout.as( this.context ).writeReverse( temp, 0, this.reverse );
                ChannelLayout.as( this.context ).writeReverse( temp, ChannelLayout.channelCount( this.context ), this.reverse );
                ChannelLayout.as( this.context ).writeReverse( temp, 2 * ChannelLayout.channelCount( this.context ), this.reverse );
                ChannelLayout.as( this.context ).writeReverse( temp, 3 * ChannelLayout.channelCount( this.context ), this.reverse );
                for ( int sampleIndex = 0; sampleIndex < ChannelLayout.channelCount( this.context ); sampleIndex++ )
                {
                    int offset = sampleIndex * ChannelLayout.sampleStride( this.context ) + blockOffset;
                    int inputOffset = ChannelLayout.channelCount( this.context ) + sampleIndex;
                    samples[offset] = temp[sampleIndex];
                    samples[( offset + 1 )] = temp[inputOffset];
                    samples[( offset + 2 )] = temp[( inputOffset + ChannelLayout.channelCount( this.context ) )];
                    samples[( offset + 3 )] = temp[( inputOffset + 2 * ChannelLayout.channelCount( this.context ) )];
                }
            }
        }
        else
        {
            // Same gather, write and scatter as the branch above, but using write without the
            // reverse flag.
            for ( blockOffset = 4 * this.rowStride; blockOffset < ChannelLayout.sampleStride( this.context ); blockOffset += 4 * this.blockStep )
            {
                // gather four interleaved values per row into four separate runs of temp
                for ( int sampleIndex = 0; sampleIndex < ChannelLayout.channelCount( this.context ); sampleIndex++ )
                {
                    int offset = sampleIndex * ChannelLayout.sampleStride( this.context ) + blockOffset;
                    int inputOffset = ChannelLayout.channelCount( this.context ) + sampleIndex;
                    temp[sampleIndex] = samples[offset];
                    temp[inputOffset] = samples[( offset + 1 )];
                    temp[( inputOffset + ChannelLayout.channelCount( this.context ) )] = samples[( offset + 2 )];
                    temp[( inputOffset + 2 * ChannelLayout.channelCount( this.context ) )] = samples[( offset + 3 )];
                }
                ChannelLayout.as( this.context ).write( temp, 0 );
                ChannelLayout.as( this.context ).write( temp, ChannelLayout.channelCount( this.context ) );
                ChannelLayout.as( this.context ).write( temp, 2 * ChannelLayout.channelCount( this.context ) );
                ChannelLayout.as( this.context ).write( temp, 3 * ChannelLayout.channelCount( this.context ) );
                for ( int sampleIndex = 0; sampleIndex < ChannelLayout.channelCount( this.context ); sampleIndex++ )
                {
                    int offset = sampleIndex * ChannelLayout.sampleStride( this.context ) + blockOffset;
                    int inputOffset = ChannelLayout.channelCount( this.context ) + sampleIndex;
                    samples[offset] = temp[sampleIndex];
                    samples[( offset + 1 )] = temp[inputOffset];
                    samples[( offset + 2 )] = temp[( inputOffset + ChannelLayout.channelCount( this.context ) )];
                    samples[( offset + 3 )] = temp[( inputOffset + 2 * ChannelLayout.channelCount( this.context ) )];
                }
            }
        }
    }

    /**
     * Each pass sets an inclusive window [tableIndex, end], adjusts a value for it and reports
     * either the window or the single value, until tableIndex passes limit - 1.
     */
    public void interpolateSamples( RenderTask task, CurveFitter2 fitter )
    {
        // A zero scale skips windowing entirely and hands the whole table to reportAll.
        if ( SplineInterpolator.scale == 0.0 )
        {
            SplineInterpolator.reportAll( this, task );
            return;
        }

        int tableIndex = 0;
        int limit = RenderTask.getBufferLimit();
        // Read once, so every window is compared against the table's first entry; values must hold
        // at least one entry.
        double first = TableLookup.values[0];
        m.a();

        // A do-while runs the body once even when limit is zero or less; then end < limit fails,
        // nothing is reported and the loop exits.
        do
        {
            double previous = 0.0;
            int end;
            double sampleValue;
            if ( SplineInterpolator.mode != ap.a )
            {
                // In these modes end starts at tableIndex and only grows while end < limit - 1, so
                // end < limit always holds below.
                previous = first - SplineInterpolator.scale * 0.001;
                end = tableIndex;
                // advance over the following entries that stay below the first value
                while ( end < limit - 1 && TableLookup.values[( end + 1 )] < first )
                {
                    end++;
                }
                sampleValue = first;
            }
            else
            {
                // Fixed-width window: if d.a returns 3 at tableIndex 5, end is 7 and covers
                // entries 5-7; a result below 1 still gives a one-entry window.
                end = Math.max(d.a( SplineInterpolator.scale ), 1) + tableIndex - 1;
                sampleValue = TableLookup.values[tableIndex];
                // Near the table's end the window can overrun limit; previous then stays 0.0 and
                // the window is not reported.
                if ( end < limit )
                {
                    previous = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if ( end < limit )
            {
                // ao.a keeps sampleValue, ao.c replaces it with previous, and any other setting
                // averages the two, for example previous 2.0 and value 4.0 give 3.0.
                if ( SplineInterpolator.smoothing != ao.a )
                {
                    if ( SplineInterpolator.smoothing == ao.c )
                    {
                        sampleValue = previous;
                    }
                    else
                    {
                        sampleValue = 0.5 * ( previous + sampleValue );
                    }
                }
                // Only mode ap.b can advance, and only when the current entry is below first; at
                // tableIndex 0 that test is always false.
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[tableIndex] < first;
                if ( SplineInterpolator.mode == ap.a || advance )
                {
                    SplineInterpolator.report( task, sampleValue, tableIndex, end );
                }
                else
                {
                    // A single value paired with 0.0 is reported instead of a range.
                    SplineInterpolator.reportValue( RenderTask.isEnabled(), sampleValue, 0.0 );
                }
            }

            // tableIndex moves past the window only when a range was reported or the mode is ap.a,
            // otherwise on by one entry.
            if ( SplineInterpolator.mode == ap.a || advance )
            {
                // In mode ap.a an overrunning window sets tableIndex past limit - 1, which ends
                // the loop.
                tableIndex = end + 1;
            }
            else
            {
                tableIndex++;
            }
        }
        while ( tableIndex <= limit - 1 );
    }

}
