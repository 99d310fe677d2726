/*
 * Converts between ByteBlob resources and raw byte arrays for the Converter interface, and
 * resamples a RenderTask over the shared TableLookup.values table. Each convert overload casts its
 * argument and delegates to newResource or toBytes. resample reads static SplineInterpolator
 * settings (tolerance, mode, interpolation) and scans the table from index 0 up to
 * RenderTask.getBufferLimit(), passing each segment's value to applyRange or applyDefault.
 */
package app.cache.loader;

import base.engine.common.Profiler;
import base.engine.common.types.Mode;
import base.engine.common.types.Phase;
import base.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ByteBlob;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.render6.Converter;

/**
 * Utilities used for encoding and decoding {@link ByteBlob} instances.
 */
public class ResourceCodec implements Converter
{
    private static String[] labels;

    public ResourceCodec()
    {
    }

    public byte[] toBytes ( ByteBlob blob )
    {
        return blob.copyData();
    }

    public ByteBlob newResource( String name, byte[] data )
    {
        return new ByteBlob( name, data );
    }

    @Override
    public AbstractValue convert( String name, Object data )
    {
        // The cast throws ClassCastException unless data is a byte array.
        return this.newResource( name, ( byte[] ) data );
    }

    @Override
    public Object convert( AbstractValue value )
    {
        return this.toBytes( ( ByteBlob ) value );
    }

    public void resample( RenderTask task, CurveFitter2 fitter )
    {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
        // scan.
        if ( SplineInterpolator.tolerance == 0.0D )
        {
            SplineInterpolator.create( this, task );
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every phase-driven pass compares against this first entry, so the table must hold at
        // least one value.
        double first = TableLookup.values[ 0 ];
        Profiler.begin();

        while ( true )
        {
            double bound = 0.0D;
            int found;
            double value;
            int end;
            if ( SplineInterpolator.mode != Phase.NONE )
            {
                // The bound sits tolerance thousandths below first: tolerance 50 with first 2.0
                // gives 1.95.
                bound = first - SplineInterpolator.tolerance * 0.001D;

                // advance while the following table entry is still below the first value
                for ( found = start; found < limit - 1 && TableLookup.values[ found + 1 ] < first; ++found )
                {
                }

                value = first;
                end = found;
            }
            else
            {
                // Without a phase, segments span tolerance entries, at least one: a width of 3
                // with start 4 gives found 6, covering entries 4 to 6.
                found = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[ start ];
                end = found;
                if ( found < limit )
                {
                    bound = TableLookup.values[ found ];
                }
            }

            boolean ranged = false;
            // A segment ending at or past the limit is not applied, though start still advances.
            if ( end < limit )
            {
                // KEEP leaves value as is, REPLACE takes bound, any other mode averages them:
                // bound 1.95 and value 2.0 give 1.975.
                if ( SplineInterpolator.interpolation != Mode.KEEP )
                {
                    if ( SplineInterpolator.interpolation == Mode.REPLACE )
                    {
                        value = bound;
                    }
                    else
                    {
                        value = 0.5D * ( bound + value );
                    }
                }

                ranged = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[ start ] < first;
                if ( SplineInterpolator.mode == Phase.NONE || ranged )
                {
                    SplineInterpolator.applyRange( task, value, start, end );
                }
                else
                {
                    SplineInterpolator.applyDefault( RenderTask.getDefault(), value, 0.0D );
                }
            }

            // only a ranged pass (or one without a phase) moves past the handled segment
            int next;
            if ( SplineInterpolator.mode == Phase.NONE || ranged )
            {
                next = end + 1;
            }
            else
            {
                // Otherwise start steps by a single entry, so each index is revisited as a segment
                // start.
                next = start + 1;
            }

            start = next;
            // With a limit of 1, the first pass returns here.
            if ( next > limit - 1 )
            {
                return;
            }
        }
    }
}
