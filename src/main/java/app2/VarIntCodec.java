/*
 * Reads and writes nullable Integer values as variable-length ints on a Netty ByteBuf, with decode
 * and encode passing straight to the typed helpers. The resolve method walks the shared
 * TableLookup.values table from index 0 up to the RenderTask buffer limit, choosing a segment end
 * and a candidate value from static SplineInterpolator settings. It then either hands the segment
 * to computeAcuteTriangle or reports the candidate. A zero tolerance skips the scan and delegates
 * to SplineInterpolator.create.
 */
package app2;

import world.gen.TreeFeature.types.Mode;
import world.gen.TreeFeature.types.Phase;
import world.gen.TreeFeature.math.MathUtil;
import world.gen.TreeFeature.Profiler;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class VarIntCodec extends TypeDescriptor {

    public VarIntCodec() {
        super( Integer.class );
    }

    // values are stored shifted by one so that 0 can stand for null
    public Integer decodeInt( ByteBuf buf ) throws Exception {
        int i = TypeDescriptor.VAR_INT.read( buf );

        // A wire value of 0 decodes to null, and a wire value of 5 decodes to 4.
        return i != 0 ? Integer.valueOf( i - 1 ) : null;
    }

    public void encodeInt( ByteBuf buf, Integer val ) throws Exception {
        // A null is written as 0 and the value 4 is written as 5, which decodeInt reverses.
        if ( val != null ) {
            TypeDescriptor.VAR_INT.write( buf, val.intValue() + 1 );
        } else {
            TypeDescriptor.VAR_INT.write( buf, 0 );
        }
    }

    @Override
    public Object decode( ByteBuf buf ) throws Exception {
        return decodeInt( buf );
    }

    @Override
    public void encode( ByteBuf buf, Object o ) throws Exception {
        // A null argument passes the cast and is written as 0, while a non-Integer object throws
        // ClassCastException.
        encodeInt( buf, ( Integer ) o );
    }

    @Override
    public void resolve( RenderTask task,
            CurveFitter2 fitter )
    {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create( this, task );

            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The limit and origin are read once, so the table's first entry is the reference point
        // for every pass.
        final double origin = TableLookup.values[ 0 ];

        Profiler.begin();

        for (;;)
        {
            double endValue = 0.0;
            double candidate;
            int scanIndex;

            if (SplineInterpolator.mode != Phase.NONE) {
                // With tolerance 500, endValue becomes origin - 0.5.
                endValue = origin - SplineInterpolator.tolerance * 0.001;

                // The empty loop only moves scanIndex forward while the next entry stays below the
                // origin and the last index has not been reached.
                for ( scanIndex = start;
                      scanIndex < limit - 1 &&
                      TableLookup.values[ scanIndex + 1 ] < origin;
                      scanIndex++ )
                {
                } // for

                candidate = origin;
            } else {
                // The segment length is floor(tolerance), at least 1, so tolerance 3.7 with start
                // 2 gives scanIndex 4.
                scanIndex = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;

                candidate = TableLookup.values[ start ];

                // Past the limit, endValue stays 0.0 and the block below is skipped.
                if (scanIndex < limit) {
                    endValue = TableLookup.values[ scanIndex ];
                }
            } // if ... else

            // set when a partial segment starts below the origin; the scan then moves past it
            boolean advance = false;

            if (scanIndex < limit) {
                // START keeps the candidate and END takes endValue; for any other kind, candidate
                // 2 and end 6 give the midpoint 4.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        candidate = 0.5 * (endValue + candidate);
                    } else {
                        candidate = endValue;
                    }
                }

                // In PARTIAL mode, start only moves past the segment when the segment begins below
                // the origin.
                advance = SplineInterpolator.mode == Phase.PARTIAL &&
                    TableLookup.values[ start ] < origin;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.computeAcuteTriangle(
                            task, candidate, start, scanIndex );
                } else {
                    SplineInterpolator.report(
                            RenderTask.isEnabled(),
                            candidate, 0.0 );
                }
            }

            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // scanIndex 4 moves start to 5.
                start = scanIndex + 1;
            } else {
                start++;
            }

            // The scan ends once start passes the last index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        } // for
    }

} // class
