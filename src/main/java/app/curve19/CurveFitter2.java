package app.curve19;

import lib.shared.core.Profiler;
import lib.shared.core.flags.Mode;
import lib.shared.core.flags.Phase;
import lib.shared.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import util.Bounds2;

import app3.LayoutTask;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

final public class CurveFitter2 extends TransformPipeline {
	
static private String[] cache;
	
	public CurveFitter2() {
		super();
	}

	@Override
	public void build() {
		map5(TypeDescriptor.integerType);
		map5(TypeDescriptor.integerType);
		addStep(TypeDescriptor.booleanType,new LayoutTask(this,TypeDescriptor.voidType));
	}

	@Override
	public void partition(RenderTask task,Bounds2 bounds) {
		// A zero tolerance hands the whole partition to SplineInterpolator.create instead of
		// walking the table.
		if (SplineInterpolator.tolerance==0e0) {
			SplineInterpolator.create(this,task);
			return;
		}
		
		int a=0x5304 & ~0x5304;
		final int lim=RenderTask.getBufferLimit();
		// The masked index evaluates to 0, so y is the table's first value.
		final double y=TableLookup.values[~0x52c4 & 0x5244];
		Profiler.start();
		
		// walk the table segment by segment, reporting one value per segment
		while (true) {
			double endValue=0e0, startValue;
			int b;
			
			if (SplineInterpolator.mode!=Phase.NONE) {
				endValue=y-SplineInterpolator.tolerance*1e-3;
				b=a;
				// Scans forward while the next value stays below y, stopping at lim-1 so that b+1
				// stays in range.
				while (b<lim-(0x2019 & 0xe07) && TableLookup.values[b+(0x220a ^ 0x220b)]<y) {
					b++;
				}
				startValue=y;
			}
			else {
				// A segment spans round(tolerance) entries; for example, tolerance 4 from a=10
				// gives b=13.
				b=Math.max(MathUtil.round(SplineInterpolator.tolerance),1)+a-(0x6a71 & 0x1483);
				startValue=TableLookup.values[a];
				if (b<lim) {
					endValue=TableLookup.values[b];
				}
			}
			
			boolean advance;
			// A segment running past the buffer limit reports nothing.
			if (b>=lim) {
				advance=false;
			}
			else {
				// choose start, end or midpoint of the segment
				if (SplineInterpolator.sampleMode!=Mode.FIRST) {
					if (SplineInterpolator.sampleMode==Mode.LAST) {
						startValue=endValue;
					}
					else {
						startValue=0.5*(endValue+startValue);
					}
				}
				advance=SplineInterpolator.mode==Phase.BOUNDED && TableLookup.values[a]<y;
				if (SplineInterpolator.mode==Phase.NONE || advance) {
					SplineInterpolator.report(task,startValue,a,b);
				}
				else {
					SplineInterpolator.reportPoint(RenderTask.current(),startValue,0e0);
				}
			}
			
			if (SplineInterpolator.mode==Phase.NONE || advance) {
				// The next segment starts just after this one's end.
				a=b+(0xc0 ^ 0xc1);
			}
			else {
				a = a + (0x6a71 & 0x1483);
			}
			// Stops once a passes lim-1, the last usable index.
			if (a>lim-(0x3251 & 0x129)) {
				return;
			}
		}
	}

}
