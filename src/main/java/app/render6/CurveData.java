/*
 * CurveData holds a text value plus an array of floats, handing out copies through getValues and
 * setValues, and writes itself as an int length followed by that many floats. Its interpolate
 * method walks the shared TableLookup values index by index, grouping them into segments and
 * passing each segment or single sample to SplineInterpolator.
 */
package app.render6;

import lib.core.common.Profiler;
import lib.core.common.data.Mode;
import lib.core.common.data.Phase;
import lib.core.common.util.MathUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app4.Partition.RenderTask;

public class CurveData
    extends AbstractValue
{
    /**
     * The constructor stores the caller's array without copying it, while getValues and setValues
     * copy; getValueAt and setValue index it directly and throw for keys outside 0 to size() - 1.
     */
    private float[] values;

    private static String[] labels;

    public CurveData( String text)
    {
        this( text, new float []{ });
    }

    public
    CurveData(
        String text,
            float[] values)
    {
        super( text);

        this.values = values;
    }

    public float[] getValues() {
    	return this.values.clone();
    }

    public void setValues(float[] v) {
    	// A null argument leaves the current array in place.
    	if (v == null) {
    		return;
    	}
    	this.values = v.clone();
    }
    
	public float getValueAt( int key) {
		return this.values[ key];
	}
	
	public void setValue( int key, float value) {
		this.values[ key] = value;
	}

	public int size() {
		return this.values.length;
	}
	
    @Override
    public void
    readFields(DataInput in)
        throws IOException
    {
        int length = in.readInt();
        if( length < 0)
        {
            throw new IOException( "Invalid array length: " + length);
        }

        // the array grows with the data actually read
        float[] read = new float[ Math.min( length, 1024)];

        // Capacity doubles up to the declared length, e.g. length 3000 grows 1024 to 2048 to 3000,
        // so a large claimed length is not allocated before its floats arrive; a short stream
        // makes readFloat throw.
        for( int n = 0; n < length; n++)
        {
            if( n == read.length)
            {
                read = Arrays.copyOf( read, (int) Math.min( length, 2L * read.length));
            }
            read[ n] = in.readFloat();
        }

        this.values = read;
    }

    @Override
    public void
    writeFields(DataOutput out)
        throws IOException
    {
        // Same layout that readFields expects.
        out.writeInt( this.values.length);

        for( int n = 0; n < this.values.length; n++)
        {
            out.writeFloat( this.values[ n]);
        }
    }

    @Override
    public CurveData copy() {
        return this.clone();
    }

    @Override
    public CurveData clone() {
        // copy delegates here, so both return an instance built from a copy of the values.
        return new CurveData(getText(), getValues());
    }

	@Override
	public Object getValue() {
		return this.getValues();
	}
	
	@Override
	public void interpolate( RenderTask task, CurveFitter2 fitter) {

		// without a scale the interpolator only has to be set up
		if( SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create( this, task);
			return;
		}

		// Each pass handles one segment starting at startIndex and ending at endIndex, within
		// table indices 0 to limit - 1.
		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[ 0];
		Profiler.begin();

		while( true) {
			double upper = 0.0;
			double lower;
			int endIndex;
			boolean found;

			if( SplineInterpolator.mode != Phase.FIXED) {
				// For example, first 10 and scale 500 give upper 9.5.
				upper = first - SplineInterpolator.scale * 0.001;

				// advance while the next table value is still below the first one
				endIndex = startIndex;
				while( endIndex < limit - 1
						&& TableLookup.values[ endIndex + 1] < first) {
					endIndex++;
				}
				lower = first;
			} else {
				// fixed steps: the end index follows from the scale
				endIndex = Math.max( MathUtil.floor( SplineInterpolator.scale), 1 ) + startIndex - 1;
				lower = TableLookup.values[ startIndex];
				if( endIndex < limit) {
					upper = TableLookup.values[ endIndex];
				}
			}

			if( endIndex < limit) {
				// pick the sample taken for this segment
				if( SplineInterpolator.sampleMode != Mode.START) {
					if( SplineInterpolator.sampleMode != Mode.END) {
						lower = 0.5 * (upper + lower);
					} else {
						lower = upper;
					}
				}

				found = SplineInterpolator.mode == Phase.ADAPTIVE
						&& TableLookup.values[ startIndex] < first;

				if( SplineInterpolator.mode == Phase.FIXED || found) {
					SplineInterpolator.renderSegment( task, lower, startIndex, endIndex);
				} else {
					SplineInterpolator.renderValue( RenderTask.getSource(), lower, 0.0);
				}
			} else {
				found = false;
			}

			int nextIndex;
			// A rendered segment is skipped past whole; otherwise the walk moves on by one index.
			if( SplineInterpolator.mode == Phase.FIXED || found) {
				nextIndex = endIndex + 1;
			} else {
				nextIndex = startIndex + 1;
			}

			startIndex = nextIndex;
			// The walk stops once the next index passes the last table index.
			if( nextIndex > limit - 1) {
				return;
			}
		}
	}
}
