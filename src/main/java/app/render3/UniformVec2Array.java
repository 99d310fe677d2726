/*
 * Caches a two-float uniform value for each program id and issues a GL upload only when the value
 * for the current program changes. onProgramChanged grows and seeds that cache, and onReset
 * shrinks it back to one slot. applyUniform walks the shared TableLookup.paramLut, groups entries
 * into spans and reports one chosen value per span to SplineInterpolator.
 */
package app.render3;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

public class UniformVec2Array extends UniformHandle
{
	/**
	 * Most negative finite float, used to seed unset slots so that the first ordinary value passed
	 * to setVec2 differs from the cache and triggers an upload.
	 */
	private static final float MIN_FLOAT = -3.4028234663852886E38f;
	/**
	 * Indexed by program id; a slot stays null until onProgramChanged or onReset seeds it.
	 */
	private float[][] vec2Values;
	
	public UniformVec2Array(String name)
	{
		super(name);

		onReset();
	}
	
	public void setVec2(float x, float y)
	{
		int progID = getProgramId();
		
		float[] values = vec2Values[progID];
		
		// Comparing with the cache skips redundant GL calls when the same pair is set again.
		if(values[0]!=x || values[1]!=y)
		{
			values[0] = x;
			values[1] = y;
			
			// set value in GPU mem.
			int loc = getLocation();
			
			// A negative location means the program has no such uniform; the cache is still
			// updated.
			if(loc>=0)
			{
				unbind();
				ARBShaderObjects.glUniform2fARB(loc, x, y);
				refresh();
			}
		}
	}
	
	public float[] getVec2()
	{
		int progID = getProgramId();
		return vec2Values[progID];
	}

	@Override
	public void onProgramChanged(int progID)
	{
		if(progID>=vec2Values.length)
		{
			float[][] tmp = vec2Values;
			
			// Leaves ten spare slots, e.g. progID 3 with length 1 gives length 13; copied slots
			// keep their values, new ones stay null until seeded.
			vec2Values = new float[progID+10][]; 
			System.arraycopy(tmp, 0,vec2Values,0,tmp.length);
		}
		
		if(vec2Values[progID]==null)
		{
			vec2Values[progID] = new float[]{MIN_FLOAT, MIN_FLOAT};
		}
	}
	
	@Override
	public void onReset()
	{
		vec2Values = new float[1][];
		vec2Values[0] = new float[]{MIN_FLOAT, MIN_FLOAT};
	}
	
	@Override
	public void applyUniform(RenderTask task, CurveFitter2 curveFitter)
	{
		// A zero tolerance hands the whole job to SplineInterpolator.create, and no table scan
		// runs.
		if(SplineInterpolator.tolerance==0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int count = RenderTask.getSampleCount();
		double now = TableLookup.paramLut[0];
		
		Profiler.begin();
		
		// The loop runs at least once; with zero samples the span check fails and nothing is
		// reported.
		do
		{
			double target = 0.0;
			double value;
			int end;
			
			if(SplineInterpolator.phase!=Phase.STEPS)
			{
				target = now - SplineInterpolator.tolerance*0.001;
				
				// advance while the next entry is still below the first one.
				end = start;
				while(end<count-1 && TableLookup.paramLut[end+1]<now)
				{
					end++;
				}
				value = now;
			}
			else
			{
				// tolerance is taken as a number of entries.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.paramLut[start];
				if(end<count)
				{
					target = TableLookup.paramLut[end];
				}
			}
			
			boolean matched = false;
			
			if(end<count)
			{
				// pick first, last or the midpoint of both.
				if(SplineInterpolator.mode!=Mode.FIRST)
				{
					if(SplineInterpolator.mode!=Mode.LAST)
					{
						// Any mode besides FIRST and LAST uses the midpoint of the span's two
						// values.
						value = 0.5*(target+value);
					}
					else
					{
						value = target;
					}
				}
				
				matched = SplineInterpolator.phase==Phase.TIME && TableLookup.paramLut[start]<now;
				
				if(SplineInterpolator.phase==Phase.STEPS || matched)
				{
					SplineInterpolator.report(task, value, start, end);
				}
				else
				{
					SplineInterpolator.report(RenderTask.current(), value, 0.0);
				}
			}
			
			// Consumed spans are skipped whole; otherwise start advances by one entry, so spans
			// overlap.
			if(SplineInterpolator.phase==Phase.STEPS || matched)
			{
				start = end+1;
			}
			else
			{
				start++;
			}
		}
		while(start<=count-1);
	}
}
