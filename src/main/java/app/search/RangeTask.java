package app.search;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.buffer.SampleBuffer;

import app.curve15.RenderTask;

import app.render.curve.Source;

public class RangeTask implements Runnable
{

	public final long start, from, to;
	public final Source source;
	public final SampleBuffer buffer;
	
	private static String[] labels;
	
	public RangeTask(
		Source source,
		long start,
		long from,
		long to,
		SampleBuffer buffer
	) {
		
		this.source = source;
		this.start = start;
		this.from = from;
		this.to = to;
		this.buffer = buffer;
		
	}
	
	// Swaps each sample in [from, to) with its mirror image in the source's range.
	@Override
	public void run()
	{
		
		// Index of the final sample in the source's range. Slot start + i mirrors to last - i,
		// since both are the same distance from the two ends.
		long last = this.start + Source.getLength(this.source) - 1;
		
		// Each pair is swapped once per pass, so [from, to) should stay within the first half; a
		// range crossing the middle swaps some pairs back.
		for(long i = this.from; i < this.to; ++i)
		{
			
			// Saved before the first set overwrites that slot.
			float p = this.buffer.get(this.start + i);
			
			this.buffer.set(this.start + i, this.buffer.get(last - i));
			
			this.buffer.set(last - i, p);
			
		}
		
	}
	
	public void fill(RenderTask task, CurveFitter fitter)
	{
		
		if(SplineInterpolator.tolerance == 0)
		{
			
			SplineInterpolator.create(this, task);
			
			return;
			
		}
		
		int first = 0;
		
		int n = RenderTask.getBufferLimit();
		
		double ref = TableLookup.values[0];
		
		Profiler.tick();
		
		for(;;)
		{
			
			double m = 0, mm;
			int k, j;
			
			if(SplineInterpolator.mode != Phase.NONE)
			{
				
				// Lower bound lies tolerance thousandths below ref, e.g. tolerance 500 gives ref -
				// 0.5.
				m = ref - SplineInterpolator.tolerance * .001;
				
				j = first;
				
				while(j < n - 1 && TableLookup.values[j + 1] < ref) ++j;
				
				mm = ref;
				
				k = j;
				
			}
			
			else
			{
				
				// The window covers tolerance samples starting at first, e.g. tolerance 4 and
				// first 0 give j = 3.
				j = MathUtil.toInt(SplineInterpolator.tolerance) + first - 1;
				
				mm = TableLookup.values[first];
				
				k = j;
				
				// Past the end m stays 0, but then k >= n and nothing is fitted.
				if(j < n) m = TableLookup.values[j];
				
			}
			
			// true when the range [first, k] is handed to the interpolator as a whole
			boolean whole = false;
			
			if(k < n)
			{
				
				if(SplineInterpolator.kind != Mode.FIRST)
				{
					
					// Uses the midpoint of the two bounds unless the kind picks one end.
					if(SplineInterpolator.kind != Mode.LAST) mm = 0.5 * (m + mm);
					else mm = m;
					
				}
				
				whole = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[first] < ref;
				
				if(SplineInterpolator.mode == Phase.NONE || whole) SplineInterpolator.fit(task, mm, first, k);
				else SplineInterpolator.fitPoint(RenderTask.getCurrent(), mm, 0.0);
				
			}
			
			// Only whole-range fits move the window on, to the slot after k.
			if(SplineInterpolator.mode == Phase.NONE || whole) first = k + 1;
			
			if(first > n - 1) return;
			
		}
		
	}
	
};
