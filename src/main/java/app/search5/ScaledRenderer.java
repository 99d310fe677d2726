/*
 * Draws block-entity segments with per-axis scaling and splits a lookup table into segments for
 * spline reporting. drawSegment multiplies each coordinate by its factor before passing it to the
 * base renderer. subdivide walks TableLookup.values from index 0 up to the task's buffer limit,
 * choosing each segment's end by SplineInterpolator.mode and its value by SplineInterpolator.kind.
 */
package app.search5;

import lib.core.common.options.Mode;
import lib.core.common.options.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.AbstractBlockEntityRenderer;

import world.Entity;
import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.PathBuilder;

public abstract class ScaledRenderer<E extends Entity>
			extends     AbstractBlockEntityRenderer<E>
{
	

	
	/**
	 * Per-axis factors used by drawSegment. They start at 1.0, which leaves coordinates unchanged
	 * until setScale is called.
	 */
	private float scaleX;

	private float scaleY;

	private float scaleZ;
	
	
	
	
	public ScaledRenderer()
		{
			this.scaleX = 1.0F;
			this.scaleY = 1.0F;
			this.scaleZ = 1.0F;
		}
		
		
		
	public void setScale
				( float            x
				, float            y
				, float            z )
		{
			this.scaleX = x;
			this.scaleY = y;
			this.scaleZ = z;
		}
		
		
		
	@Override
	public void drawSegment                        //override@AbstractBlockEntityRenderer                     
			   ( PathBuilder       builder
			   , Brush data
			   , int                 light
			   , int                 overlay
			   , float                     x1
			   , float                     y1
			   , float                     z1
			   , float                     length )
	{
		// Only the three coordinates are scaled and length passes through as given, so a scaleX of
		// 2 turns x1 = 3 into 6 with the same length.
		super.drawSegment                          //override@AbstractBlockEntityRenderer
			( builder
			, data
			, light
			, overlay
			, x1 * this.scaleX
			, y1 * this.scaleY
			, z1 * this.scaleZ
			, length );
	}
	
	
	@Override
	public void subdivide                         //override@AbstractBlockEntityRenderer
			( RenderTask task
			, CurveFitter2          fitter )
	{
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the segment
		// loop.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
	
		int segmentStart = 0;
	
		int limit = RenderTask.getBufferLimit();
	
		// The first entry is the edge that every later comparison in the loop uses.
		double edge = TableLookup.values [0];
	
		Profiler.update();
	
		for (;;)
		{
			double edgeZ = 0.0;
			double value;
	
			int v1;
			int segmentEnd;
	
			if (SplineInterpolator.mode != Phase.NONE)
			{
				edgeZ = edge - SplineInterpolator.tolerance * 0.001;
	
				// Extend the segment while the next entry stays below the edge.
				v1 = segmentStart;
	
				// Stops at limit - 1 so values[v1 + 1] stays in range.
				while (v1 < limit - 1 && TableLookup.values [v1 + 1] < edge)
				{
					v1 += 1;
				}
	
				value = edge;
				segmentEnd = v1;
			}
			else
			{
				// Fixed-width segments: if tolerance rounds to 3 and segmentStart is 0, v1 is 2,
				// so entries 0 to 2 form one segment. A rounded tolerance of 0 or less still gives
				// a width of 1.
				v1 = Math.max ( MathUtil.round (SplineInterpolator.tolerance), 1 ) + segmentStart - 1;
	
				value = TableLookup.values [segmentStart];
				segmentEnd = v1;
	
				// When the segment runs past the buffer, edgeZ stays 0.0 and nothing is reported
				// for that segment.
				if (v1 < limit)
				{
					edgeZ = TableLookup.values [v1];
				}
			}
	
			boolean advance;
	
			if (segmentEnd < limit)
			{
				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
				{
					if (SplineInterpolator.kind != Mode.SURFACE)
					{
						// Midpoint of both bounds.
						value = 0.5 * (edgeZ + value);
					}
					else
					{
						value = edgeZ;
					}
				}
	
				advance = (Phase.PARTIAL == SplineInterpolator.mode)
						&& (TableLookup.values [segmentStart] < edge);
	
				if (Phase.NONE == SplineInterpolator.mode || advance)
				{
					SplineInterpolator.reportRange (task, value, segmentStart, segmentEnd);
				}
				else
				{
					// Here a single value with 0.0 goes to RenderTask.current() rather than to the
					// given task.
					SplineInterpolator.report (RenderTask.current(), value, 0.0);
				}
			}
			else
			{
				advance = false;
			}
	
			// Move on to the next segment when the current one was consumed; otherwise segmentStart
			// moves on by one entry.
			if (Phase.NONE == SplineInterpolator.mode || advance)
			{
				segmentStart = segmentEnd + 1;
			}
			else
			{
				segmentStart++;
			}
	
			// segmentStart grows by at least one on every pass, so the loop always ends.
			if (segmentStart > limit - 1)
			{
				return;
			}
		}
	}
	
	}
