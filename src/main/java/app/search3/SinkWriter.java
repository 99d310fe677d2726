package app.search3;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import output.sink.ByteSink;

import app.curve3.TableLookup;

import app2.Callback3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SinkWriter implements Callback3{

	private static String[]	strings;

	public final ByteSink	sink;

	public SinkWriter(ByteSink out){sink=out;}

@Override public void invoke(Object... args){
	Object			arg		=args[0];

	if(arg instanceof		String			)		ByteSink.writeString	(sink,(String	)arg);
	else if(arg instanceof	byte			[]	)	ByteSink.writeBytes		(sink,(byte		[])arg);
}

public void fit(
	RenderTask			task			,
	CurveFitter2		fitter			){

	// A zero scale hands the whole task to create in one call instead of walking it.
	if(SplineInterpolator.scale==0.0){
		SplineInterpolator	.create	(this,task);
		return;
	}

	int						start	=0;
	int						limit	=RenderTask.getBufferLimit();
	double					first	=TableLookup.values[0];
	Profiler.start();

	// walks the lookup table segment by segment until the start index passes the limit
	for(;;){
		double				next	=0.0;
		int					end;
		double				value;

		if(SplineInterpolator.mode!=	Mode.NONE	){
			next				=first	-SplineInterpolator.scale	*0.001;
			end					=start;
			while(end<limit-1&&TableLookup.values[end+1]<first	){end++;}
			value				=first;
		}else{
			// Without a mode the segment spans a fixed count from the scale, so end is start plus
			// that count minus one.
			end					=Math.max(MathUtil.toIndex(SplineInterpolator.scale),1)+start-1;
			value				=TableLookup.values[start];
			if(end<limit)	next	=TableLookup.values[end];
		}

		boolean				advance	=false;

		// Only when end is inside the buffer is a segment emitted; START keeps the segment's own
		// value, END takes the value at end, any other phase averages the two, e.g. 2.0 and 4.0
		// give 3.0.
		if(end<limit){
			if(SplineInterpolator.kind!=	Phase.START	){
				if(SplineInterpolator.kind!=	Phase.END	)	value	=0.5*(next	+value);
				else											value	=next;
			}

			advance				=SplineInterpolator.mode==	Mode.PARTIAL&&TableLookup.values[start]<first;

			if(SplineInterpolator.mode==	Mode.NONE||advance	)
				SplineInterpolator	.create	(task	,value,start,end	);
			else
				SplineInterpolator	.create	(RenderTask.isEnabled()	,value,0.0);
		}

		// the mode is read again here since create may change it
		if(SplineInterpolator.mode==	Mode.NONE||advance	)	start	=end+1;
		else start++;

		// The walk stops once start moves past the last buffer index.
		if(start>limit-1)	return;
	}
}
}
