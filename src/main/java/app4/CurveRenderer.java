/*
 * Ties a flag set to a living entity, which counts as ready only while its health is positive.
 * interpolate2 walks TableLookup.values from index 0 toward the buffer limit. It picks each span
 * end through SplineInterpolator's static mode and tolerance, and hands the span to fillRange or
 * fillLevel.
 */
package app4;

import core.shared.util.state.Mode;
import core.shared.util.state.Phase;
import core.shared.util.math.MathUtil;
import core.shared.util.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app5.LivingEntity;

public class CurveRenderer extends AbstractFlagSet {
public final LivingEntity context;
private static String[]tags;
public CurveRenderer(final LivingEntity entity){
	this.context=entity;
	this.setFlags(EnumSet.of(MoveFlag.FIRST,MoveFlag.SECOND,MoveFlag.THIRD));
}
@Override public boolean checkReady(){
	if(context.getHealth()<=0){
		return false;
	}
	return true;
}
@Override public void interpolate2(RenderTask task,CurveFitter2 fitter) {
	// Zero tolerance hands the whole task to create and skips the table walk.
	if(SplineInterpolator.tolerance==0.0){
		SplineInterpolator.create(this,task);
		return;
	}
	int x=0,y=RenderTask.getBufferLimit();
	double first=TableLookup.values[0];
	Profiler.start();
	while(true){
		double x3,x4=0.0;
		int x0;
		boolean stepped;
		if(SplineInterpolator.mode!=Phase.NONE){
			// E.g. first 2.0 and tolerance 5 give x4 = 1.995.
			x4=first-SplineInterpolator.tolerance*0.001;
			int i=x;
			// advance while the next table value stays below the first one
			while(i<y-1&&TableLookup.values[i+1]<first){
				i=i+1;
			}
			x3=first;
			x0=i;
		}else{
			// The span is at least one entry; with x=4 and quantize giving 3, x0=6.
			x0=Math.max(MathUtil.quantize(SplineInterpolator.tolerance),1)+x-1;
			x3=TableLookup.values[x];
			if(x0<y){
				x4=TableLookup.values[x0];
			}
		}
		if(x0>=y){
			stepped=false;
		}else{
			// SURFACE keeps x3, EDGE takes the far end x4, any other kind averages both ends.
			if(SplineInterpolator.kind!=Mode.SURFACE){
				if(SplineInterpolator.kind!=Mode.EDGE){
					x3=0.5*(x4+x3);
				}else{
					x3=x4;
				}
			}
			stepped=SplineInterpolator.mode==Phase.STEP&&TableLookup.values[x]<first;
			if(SplineInterpolator.mode==Phase.NONE||stepped){
				SplineInterpolator.fillRange(task,x3,x,x0);
			}else{
				SplineInterpolator.fillLevel(RenderTask.getTarget(),x3,0.0);
			}
		}
		// without a step, x moves on by one entry
		if(SplineInterpolator.mode==Phase.NONE||stepped){
			x=x0+1;
		} else {
			x++;
		}
		// The walk ends once x passes the last index, y-1.
		if(x>y-1){
			return;
		}
	}
}
}
