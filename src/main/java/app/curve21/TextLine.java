package app.curve21;

import app.curve22.Input;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.sampling.Curve;

import app.curve3.TableLookup;

import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

public class TextLine
{
	private static String[] tags;
	private String name;
	private String family;
	private Input style;
	private Curve[] glyphs;
	private float advance;

	/**
	 * Creates a new {@link TextLine} with the specified values.
	 */
	public TextLine( final String supplied, final String supplier, final Input transform, final Curve[] mapping, final float extra )
	{
		this.name = null;
		this.family = null;
		this.style = null;
		this.glyphs = null;
		this.advance = 0.0f;
		this.name = supplied;
		this.family = supplier;
		this.style = transform;
		this.glyphs = mapping;
		this.advance = extra;
	}

	/**
	 * Returns the name of this {@link TextLine}.
	 */
	public String getName()
	{
		return (this.name);
	}

	/**
	 * Returns the font family of this {@link TextLine}.
	 */
	public String getFamily()
	{
		return (this.family);
	}

	/**
	 * Returns the text style of this {@link TextLine}.
	 */
	public Input getStyle()
	{
		return (this.style);
	}

	/**
	 * Returns the glyphs of this {@link TextLine}.
	 */
	public Curve[] getGlyphs()
	{
		return (this.glyphs);
	}

	/**
	 * Returns the advance width of this {@link TextLine}.
	 */
	public float getAdvance()
	{
		return (this.advance);
	}

	public void wrap( final RenderTask task, final CurveFitter2 fitter )
	{
		// A zero scale hands the whole line to a separate creation path and skips segment
		// scanning.
		if( SplineInterpolator.scale == 0.0 )
		{
			SplineInterpolator.create( this, task );

			return;
		}

		int step = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.mark();

		while( true )
		{
			double top = 0.0;
			double bottom;
			int end;

			if( SplineInterpolator.mode != Phase.NONE )
			{
				// Top sits just under the threshold, e.g. first 5.0 and scale 200 give 4.8.
				top = first - ( SplineInterpolator.scale * 0.001 );

				end = step;

				// advance while the following samples stay below the threshold
				while( end < limit - 1 && TableLookup.values[end + 1] < first )
				{
					end += 1;
				}

				bottom = first;
			}
			else
			{
				// Fixed-length segment of floor(scale) samples starting at step, e.g. scale 3.7
				// and step 10 give end 12.
				end = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + step - 1;

				bottom = TableLookup.values[step];

				// The read is guarded so end is only used as an index inside the buffer; otherwise
				// top stays 0.0.
				if( end < limit )
				{
					top = TableLookup.values[end];
				}
			}

			boolean partial;

			// A segment running past the buffer limit produces no create call.
			if( end >= limit )
			{
				partial = false;
			}
			else
			{
				// SURFACE keeps bottom, OCEAN_FLOOR takes top, and every other kind uses their
				// midpoint.
				if( SplineInterpolator.kind != Mode.SURFACE )
				{
					if( SplineInterpolator.kind != Mode.OCEAN_FLOOR )
					{
						bottom = 0.5 * ( top + bottom );
					}
					else
					{
						bottom = top;
					}
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[step] < first;

				if( SplineInterpolator.mode == Phase.NONE || partial )
				{
					SplineInterpolator.create( task, bottom, step, end );
				}
				else
				{
					SplineInterpolator.create( RenderTask.isEnabled(), bottom, 0.0 );
				}
			}

			// the start index moves on past the processed segment in these cases; otherwise step
			// moves on by one entry
			if( SplineInterpolator.mode == Phase.NONE || partial )
			{
				step = end + 1;
			}
			else
			{
				step++;
			}

			// The loop ends once step has moved past the last buffer index.
			if( !( step <= limit - 1 ) )
			{
				return;
			}
		}
	}
}
