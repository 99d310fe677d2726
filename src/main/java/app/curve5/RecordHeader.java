/*
 * Holds a record header of three fields: a type stored as one unsigned byte, flags stored as a
 * variable-length int, and a length stored as a four-byte int. These are read from and written to
 * a DataStream in that same order. The interpolate method walks the shared TableLookup.values
 * table in segments, using SplineInterpolator's static settings to decide how each segment is
 * valued and reported.
 */
package app.curve5;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.io.IOException;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app4.curve15.Visitor;
import app.curve15.RenderTask;
import app4.DataStream;

public class RecordHeader implements NodeVisitor {
	
	private static String[] labels;
	
	private int type;
	private int flags;
	private int length;
	
	public RecordHeader() {}
	
	public RecordHeader( final int type, final int flags, final int length ) {
		this.type = type;
		this.flags = flags;
		this.length = length;
	}

	public void accept( final Visitor visitor ) {
		
		visitor.visit21( this );
	}

	@Override
	public void write( final DataStream stream ) throws IOException {
		
		// Fills the fields from the stream, so the read order must match the byte, varint and int
		// order used in writeFooter, or the fields would misalign.
		type = stream.readUnsignedByte();
		flags = stream.readVarInt();
		length = stream.readInt();
	}

	@Override
	public void writeFooter( final DataStream stream ) throws IOException {
		
		stream.writeByte( type );
		stream.writeVarInt( flags );
		stream.writeInt( length );
	}

	public int getType() { return type; }
	
	public int getFlags() { return flags; }
	
	public int getLength() { return length; }
	
	@Override
	public void accept( final ChatPrinter printer ) {
		
		// The cast requires the printer to also be a Visitor, otherwise a ClassCastException is
		// thrown; the call then goes on to visit21.
		accept( (Visitor)printer );
		
	}

	public void interpolate( final RenderTask task, final CurveFitter2 fitter ) {
		
		// A zero tolerance skips segmentation entirely and hands this header to attach.
		if ( SplineInterpolator.tolerance == 0.0 ) {
			SplineInterpolator.attach( this, task );
			return;
		}
		
		int start = 0;
		final int count = RenderTask.getCount();
		final double first = TableLookup.values[ 0 ];
		Profiler.mark();
		
		while ( true ) {
			double next = 0.0;
			double value;
			int end;
			
			if ( SplineInterpolator.mode != Phase.NONE ) {
				next = first - SplineInterpolator.tolerance * 0.001;
				int index = start;
				// Moves index forward while the following entry is below the first table value.
				while ( index < count - 1 && TableLookup.values[ index + 1 ] < first ) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// If toIndex gives 4 and start is 0, end is 3; any result below 1 is raised to 1,
				// giving a one-entry segment.
				end = Math.max( MathUtil.toIndex( SplineInterpolator.tolerance ), 1 ) + start - 1;
				value = TableLookup.values[ start ];
				if ( end < count ) {
					next = TableLookup.values[ end ];
				}
			}
			
			// Set when a latent-mode segment starts below the first value
			boolean advance = false;
			// A segment whose end falls past the table reports nothing.
			if ( end < count ) {
				if ( SplineInterpolator.kind != Mode.SURFACE ) {
					// BOUNDARY takes the segment's next value, while other non-SURFACE kinds take
					// the midpoint, so value 2 and next 4 give 3.
					if ( SplineInterpolator.kind == Mode.BOUNDARY ) {
						value = next;
					} else {
						value = 0.5 * ( next + value );
					}
				}
				if ( SplineInterpolator.mode == Phase.LATENT && TableLookup.values[ start ] < first ) {
					advance = true;
				}
				if ( SplineInterpolator.mode == Phase.NONE || advance ) {
					SplineInterpolator.report( task, value, start, end );
				} else {
					SplineInterpolator.reportValue( RenderTask.current(), value, 0.0 );
				}
			}
			
			// start moves past the segment in NONE mode or when advance was set; otherwise start
			// moves on by one entry.
			if ( SplineInterpolator.mode == Phase.NONE || advance ) {
				start = end + 1;
			} else {
				start++;
			}
			
			// The loop exits once start moves past the last index.
			if ( start > count - 1 ) {
				return;
			}
		}
	}
	
}
