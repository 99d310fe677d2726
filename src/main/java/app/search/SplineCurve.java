/*
 * Acts as a float mapper that ignores its input and returns a value fixed at construction or
 * changed through setValue. evaluate walks the shared TableLookup.values table from index 0 up to
 * the render task's buffer limit, one window at a time. For each window it picks a level according
 * to the static mode, blendMode and tolerance on SplineInterpolator, and reports that level to the
 * interpolator. With a zero tolerance it only creates the interpolator for this curve.
 */
package app.search;

import lib.shared.runtime.types.Mode;
import lib.shared.runtime.types.Phase;
import lib.shared.runtime.math.MathUtil;
import lib.shared.runtime.Profiler;

import app.curve3.TableLookup;

import app.curve4.Track;

import app.curve5.CurveFitter2;

import app3.FloatMapper;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.ArraySearch;

/**
 * Maps every input to a stored value and reports levels from the shared
 * sample table to the {@linkplain SplineInterpolator}.
 */
public class SplineCurve implements FloatMapper 
{

	//==================================================================================================================
	//	STATICS
	//------------------------------------------------------------------------------------------------------------------
	
	private static String[] tags;
	
	//==================================================================================================================
	//	DATA MEMBERS
	//------------------------------------------------------------------------------------------------------------------
	
	/** reference to our spline */
    public final Track curve;
	
    /** value returned by {@link #map(float)} */
    private float value;

    private float offset;

    //==================================================================================================================
    //	CONSTRUCTOR
    //------------------------------------------------------------------------------------------------------------------
    
    private SplineCurve(Track curve, float value)
    {
    	this.curve = curve;
    	this.value = value;
    }

    /**
     * Ignores the input and returns the stored value.
     */
    @Override
    public float map(float value)
    {
    	return this.value;
    }
    
    //==================================================================================================================
    //	MUTATORS
    //------------------------------------------------------------------------------------------------------------------
    
    public void setValue(float value)
    {
    	this.value = value;
    }

	public SplineCurve(Track curve, float value, ArraySearch base)
	{
       this(curve, value);
	}

	//==================================================================================================================
	//	OPERATIONS
	//------------------------------------------------------------------------------------------------------------------
	
	/**
	 * Evaluate the curve in the specified {@linkplain RenderTask}
	 */
	public void evaluate(RenderTask task, CurveFitter2 fitter)
	{
		// Without a tolerance the interpolator is only created.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		// start is the first index of the current window, and the loop ends once the next start
		// passes limit - 1.
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// first is always element 0, so in the non-NONE modes every window is compared against the
		// table's first sample, not against its own start.
		double first = TableLookup.values[0];
		Profiler.mark();

		while (true)
		{
			double lower = 0.0;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The tolerance is scaled by 0.001, so a tolerance of 50 with first at 2.0 gives
				// lower = 1.95.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Advance while the following samples stay below the first one.
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				level = first;
			}
			else
			{
				// In NONE mode the window is floor(tolerance) entries wide and at least one; a
				// tolerance of 3 from start 0 gives end 2, while 0.5 gives end = start.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < limit)
				{
					lower = TableLookup.values[end];
				}
			}

			int next;
			if (end >= limit)
			{
				// With limit 10 and tolerance 3, NONE mode reports windows 0–2, 3–5 and 6–8; start
				// 9 then gives end 11, next 12, and the loop returns without a report.
				if (SplineInterpolator.mode == Phase.NONE) next = end + 1;
				else next = start;
			}
			else
			{
				if (SplineInterpolator.blendMode != Mode.UPPER)
				{
					// A level of 4.0 with lower at 2.0 stays 4.0 for UPPER, becomes 2.0 for LOWER
					// and 3.0 for any other blend.
					if (SplineInterpolator.blendMode == Mode.LOWER) level = lower;
					else level = 0.5 * (lower + level);
				}

				// In PARTIAL mode, index 0 is never below first, so the first step always takes
				// the single-entry branch.
				boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below)
				{
					SplineInterpolator.report(task, level, start, end);
					next = end + 1;
				}
				else
				{
					// The next pass starts one entry later.
					SplineInterpolator.report(RenderTask.current(), level, 0.0);
					next = start + 1;
				}
			}

			start = next;
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}
