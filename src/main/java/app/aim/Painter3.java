package app.aim;

import engine.shared.core.Profiler;
import engine.shared.core.option.Mode;
import engine.shared.core.option.Phase;
import engine.shared.core.math.MathUtil;

import io.netty.buffer.ByteBuf;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Cursor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Item2;

import app.render7.CurveMetadataType;

public abstract class Painter3 extends CurveMetadataType
{

    public abstract Cursor findSpec( final int key );

    @Override
    public void resolve( final RenderTask task, final CurveFitter2 fitter )
    {
        // A zero step hands the whole task to the other create overload, and the loop never runs.
        if ( SplineInterpolator.step == 0.0D )
        {
            SplineInterpolator.create( this, task );
            return;
        }

        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[ 0 ];
        Profiler.begin();

        while ( true )
        {
            double target = 0.0D;
            int end;
            double value;

            if ( SplineInterpolator.mode != Phase.NONE )
            {
                // The target sits step thousandths below the first value. A step of 250 gives
                // first minus 0.25.
                target = first - SplineInterpolator.step * 0.001D;
                end = index;

                // advance past the following entries that are still below the first value
                while ( end < limit - 1 && TableLookup.values[ end + 1 ] < first )
                {
                    ++end;
                }

                value = first;
            }
            else
            {
                // The window covers the step-sized run of entries starting at index. If toIndex
                // gives 4 and index is 0, end is 3, covering entries 0 to 3.
                end = Math.max( MathUtil.toIndex( SplineInterpolator.step ), 1 ) + index - 1;
                value = TableLookup.values[ index ];

                // When the window runs past the buffer, target stays 0.0 and the end check below
                // skips emitting this window.
                if ( end < limit )
                {
                    target = TableLookup.values[ end ];
                }
            }

            boolean advance = false;

            if ( end < limit )
            {
                if ( SplineInterpolator.filter != Mode.SURFACE )
                {
                    if ( SplineInterpolator.filter != Mode.OCEAN_FLOOR )
                    {
                        // Other filters use the midpoint of the window's first and last entries.
                        // For example, 2.0 and 4.0 give 3.0.
                        value = 0.5D * ( target + value );
                    }
                    else
                    {
                        value = target;
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ index ] < first;

                if ( SplineInterpolator.mode == Phase.NONE || advance )
                {
                    SplineInterpolator.create( task, value, index, end );
                }
                else
                {
                    SplineInterpolator.create( RenderTask.isEnabled(), value, 0.0D );
                }
            }

            if ( SplineInterpolator.mode == Phase.NONE || advance )
            {
                // The next window starts right after this one's last entry, so windows never
                // overlap.
                index = end + 1;
            }
            else
            {
                index = index + 1;
            }

            if ( index > limit - 1 )
            {
                return;
            }
        }
    }

    @Override
    public Object decode( final ByteBuf buffer )
        throws Exception
    {
        return decodeFrame( buffer );
    }

    public Item2 decodeFrame( final ByteBuf buffer )
        throws Exception
    {
        // The read is unsigned so the 0xFF marker compares as 255. A signed read would give -1 and
        // never match.
        short type = buffer.readUnsignedByte();

        // 0xFF marks an absent frame
        if ( type != 0xFF )
        {
            // The key is read signed, as the single byte that encodeFrame writes from the spec's
            // count.
            Cursor spec = this.findSpec( buffer.readByte() );

            return new Item2( type, spec, spec.getBounds().decode( buffer ) );
        }
        else
        {
            return null;
        }
    }

    @Override
    public void encode( final ByteBuf buffer, final Object value )
        throws Exception
    {
        this.encodeFrame( buffer, (Item2)value );
    }

    public void encodeFrame( final ByteBuf buffer, final Item2 value )
        throws Exception
    {
        if ( value != null )
        {
            buffer.writeByte( value.getType() );
            Cursor spec = value.getSpec();
            buffer.writeByte( spec.getCount() );
            spec.getBounds().encode( buffer, value.getValue() );
        }
        else
        {
            // A null frame is written as the lone 0xFF marker that decodeFrame turns back into
            // null.
            buffer.writeByte( 0xFF );
        }
    }
}
