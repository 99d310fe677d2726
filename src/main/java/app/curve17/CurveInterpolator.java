package app.curve17;

import app.base.core.Profiler;
import app.base.core.types.Mode;
import app.base.core.types.Phase;
import app.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.geometry.Axis;

import app.variant.types.Variant;

public class CurveInterpolator {

	private static String[] names;
	public static final int[] $SwitchMap$app$geometry$Axis;
	public static final int[] $SwitchMap$app$variant$types$Variant;

	// Ordinal lookup tables for switches over Variant and Axis
	static {
		// Each constant gets a case number starting at 1; entries left at 0 match no case, and a
		// constant missing at run time is skipped instead of failing class loading.
		$SwitchMap$app$variant$types$Variant = new int[Variant.values().length];
		try{
			$SwitchMap$app$variant$types$Variant[Variant.PRIMARY.ordinal()] = 1;
		}catch( NoSuchFieldError e ){
		}
		try{
			$SwitchMap$app$variant$types$Variant[Variant.SECONDARY.ordinal()] = 2;
		}catch( NoSuchFieldError e ){
		}
		$SwitchMap$app$geometry$Axis = new int[Axis.values().length];
		try{
			$SwitchMap$app$geometry$Axis[Axis.X.ordinal()] = 1;
		}catch( NoSuchFieldError e ){
		}
		try{
			$SwitchMap$app$geometry$Axis[Axis.Z.ordinal()] = 2;
		}catch( NoSuchFieldError e ){
		}
	}

	// The same lookup tables for the rotation kinds and the grid axes: the quarter turns and the X
	// and Z axes get case numbers 1 and 2, everything else 0.
	public static final int[] kindMap = new int[app.render6.Kind.values().length];
	public static final int[] axisMap = new int[app.render3.Axis.values().length];

	static {
		kindMap[app.render6.Kind.QUARTER_TURN.ordinal()] = 1;
		kindMap[app.render6.Kind.THREE_QUARTER_TURN.ordinal()] = 2;
		axisMap[app.render3.Axis.X.ordinal()] = 1;
		axisMap[app.render3.Axis.Z.ordinal()] = 2;
	}

	// Walks the lookup table segment by segment and hands each segment to SplineInterpolator
	public void interpolate( RenderTask task, CurveFitter2 fitter ){
		// A zero tolerance skips the table walk and builds the result in one call.
		if( SplineInterpolator.tolerance == 0.0 ){
			SplineInterpolator.create( this, task );
			return;
		}
		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		double firstValue = TableLookup.values[0];
		Profiler.mark();
		while( true ){
			double nextValue = 0.0;
			double blendValue;
			int endIndex;
			if( SplineInterpolator.mode != Phase.NONE ){
				// Tolerance is scaled by 0.001, so a tolerance of 5 sets nextValue 0.005 below the
				// first table value.
				nextValue = firstValue - SplineInterpolator.tolerance * 0.001;
				endIndex = startIndex;
				// advance while the following entry stays below the first table value
				while( endIndex < limit - 1 && TableLookup.values[endIndex + 1] < firstValue ){
					endIndex++;
				}
				blendValue = firstValue;
			}else{
				// Tolerance counts entries per segment: a tolerance of 4 from startIndex 0 gives
				// endIndex 3.
				endIndex = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + startIndex - 1;
				blendValue = TableLookup.values[startIndex];
				if( endIndex < limit ){
					nextValue = TableLookup.values[endIndex];
				}
			}
			boolean belowFirst = false;
			// A segment reaching past the buffer limit is not applied.
			if( endIndex < limit ){
				if( SplineInterpolator.kind != Mode.SURFACE ){
					if( SplineInterpolator.kind != Mode.OCEAN_FLOOR ){
						// Midpoint of both ends: 2.0 and 3.0 give 2.5.
						blendValue = 0.5 * ( nextValue + blendValue );
					}else{
						blendValue = nextValue;
					}
				}
				belowFirst = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < firstValue;
				if( SplineInterpolator.mode == Phase.NONE || belowFirst ){
					SplineInterpolator.applyRange( task, blendValue, startIndex, endIndex );
				}else{
					SplineInterpolator.applyValue( RenderTask.isEnabled(), blendValue, 0.0 );
				}
			}
			int nextStart;
			// Applied ranges move the start past endIndex; otherwise startIndex moves on by one
			// entry.
			if( SplineInterpolator.mode == Phase.NONE || belowFirst ){
				nextStart = endIndex + 1;
			}else{
				nextStart = startIndex + 1;
			}
			startIndex = nextStart;
			if( nextStart > limit - 1 ){
				return;
			}
		}
	}

}
