package app;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.modes.Mode;
import engine.core.common.modes.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.BaseSearcher;

public class LookupException extends BaseSearcher {
	private static final long serialVersionUID = -8816339931365239910L;
	private static String[] labels;

	public LookupException(String message, Bounds left, String kind,
			Bounds right, Throwable no) {
		super(message, left, kind, right, no);
	}

	public LookupException(String message, Bounds left, String kind,
			Bounds right) {
		this(message, left, kind, right, null);
	}

	@Override
	public void seek(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to create and returns, so no window is walked.
		if(SplineInterpolator.scale==0.0){
			SplineInterpolator.create(this, task);
			return;
		}
		int baseIndex = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		do{
			double nextValue = 0.0;
			int resumeIndex;
			double baseValue;
			if(SplineInterpolator.mode!=Phase.ALL){
				// The next value sits scale thousandths below first, e.g. first 1.0 and scale
				// 5 give 0.995.
				nextValue = first-SplineInterpolator.scale*0.001;
				// advance while the following sample is still below the threshold
				for(resumeIndex = baseIndex; (resumeIndex<bufferLimit-1) && (TableLookup.values[resumeIndex+1]<first); ++resumeIndex){
					;
				}
				baseValue = first;
			}else{
				// A fixed window of toInt(scale) samples from baseIndex, e.g. scale 4 and
				// baseIndex 10 end at index 13.
				resumeIndex = Math.max(MathUtil.toInt(SplineInterpolator.scale),1)+baseIndex-1;
				baseValue = TableLookup.values[baseIndex];
				if(resumeIndex<bufferLimit){
					nextValue = TableLookup.values[resumeIndex];
				}
			}
			boolean active = false;
			// A window that runs past the buffer end produces no output.
			if(resumeIndex<bufferLimit){
				// PREVIOUS keeps the start value, NEXT takes the end value, and any other kind
				// takes the midpoint, e.g. 2.0 and 3.0 give 2.5.
				if(SplineInterpolator.kind!=Mode.PREVIOUS){
					if(SplineInterpolator.kind==Mode.NEXT){
						baseValue = nextValue;
					}else{
						baseValue = 0.5*(nextValue+baseValue);
					}
				}
				// PARTIAL windows count only when their first sample is below first.
				active = (SplineInterpolator.mode==Phase.PARTIAL) && (TableLookup.values[baseIndex]<first);
				if((SplineInterpolator.mode==Phase.ALL) || active){
					SplineInterpolator.emit(task, baseValue, baseIndex, resumeIndex);
				}else{
					SplineInterpolator.create(RenderTask.isEnabled(), baseValue, 0.0);
				}
			}
			// a fixed-step or emitted window moves the start index on; otherwise baseIndex moves on
			// by one entry
			if((SplineInterpolator.mode==Phase.ALL) || active){
				baseIndex = resumeIndex+1;
			} else {
				++baseIndex;
			}
		}while(baseIndex<=bufferLimit-1);
	}
}
