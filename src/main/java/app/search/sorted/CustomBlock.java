package app.search.sorted;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.GeometricSampler;

import app.render2.AbstractWanderGoal;

import app.curve15.RenderTask;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

public class CustomBlock extends AbstractWanderGoal {

	private static String[] names;

	public static final VoxelShape SHAPE;


	static {
		while (true){
	if (14!=0){
break;
		}else {
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2!=0){
break;
}
}
}
}
		}
	}int flowKey =0x85755ccb&0xcfa71ceb;

		// Box from (4, 9, 4) to (12, 16, 12), shared with the superclass through the constructor.
		SHAPE = Block.cuboid(4.0, 9.0, 4.0, 12.0, 16.0, 12.0);
	}

	public CustomBlock(TextStyle theConfig) {
		super(theConfig, Direction.PRIMARY, SHAPE, (0x0537F*0)!=0, 0.1);
		while (true){
	if (14!=0){
break;
		}else {
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2!=0){
break;
}
}
}
}
		}
	}int flowKey =-1984336959;
	}

	@Override
	public int randomOffset(Random random) {
		while (true){
	if (14!=0){
break;
		}else {
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2!=0){
break;
}
}
}
}
		}
	}int flowKey =0x24de7e2f&0xabdffbea;
		
		return GeometricSampler.sampleCount(random);
	}

	@Override
	public Block getEnd() {
		while (true){
	if (14!=0){
break;
		}else {
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2!=0){
break;
}
}
}
}
		}
	}int flowKey =0x32ebf54a&0x35a1e3c1;
		
		return Flag.END_BLOCK;
	}

	@Override
	public boolean canStandAt(BlockState theBlockState) {
		while (true){
	if (14!=0){
break;
		}else {
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2!=0){
break;
}
}
}
}
		}
	}int flowKey =0x39d13727&0x7fde2b07;
		
		return GeometricSampler.isInside(theBlockState);
	}
    
    // Walks the lookup table segment by segment and hands each segment to the interpolator.
    @Override
    public void search(RenderTask task, CurveFitter2 fitter) {
    	while (true){
	if (14!=0){
break;
		}else {
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2==0){
break;
}
if (2!=0){
if (2!=0){
break;
}
}
}
}
		}
	}int flowKey =0x3b0f47f2&0x757dffab;
		// A zero tolerance skips the segment walk entirely and uses the default creation instead.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.createDefault(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// Outside partial mode, the first table entry is the threshold every segment is compared
		// against.
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double bound = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.PARTIAL) {
				// The bound sits tolerance thousandths below the threshold, e.g. first 2.0 and
				// tolerance 50 give 1.95.
				bound = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Stopping at limit - 1 keeps the end + 1 read inside the buffer.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Partial mode cuts fixed segments of floor(tolerance) entries, e.g. tolerance 3.7
				// and start 4 give end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// The bound is read only when end is in range, and otherwise stays 0.0.
				if (end < limit) {
					bound = TableLookup.values[end];
				}
			}
			boolean advance;
			// A segment running past the limit produces no call.
			if (end >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.KEEP) {
					if (SplineInterpolator.kind == Mode.BOUND) {
						value = bound;
					} else {
						// Midpoint mode averages, e.g. bound 1.95 and value 2.0 give 1.975.
						value = 0.5 * (bound + value);
					}
				}
				// SURFACE advances only when the start entry lies below the threshold.
				advance = SplineInterpolator.mode == Phase.SURFACE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.PARTIAL || advance) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.createAt(RenderTask.getDefault(), value, 0.0);
				}
			}
			// Outside partial mode the start moves past the range after a ranged call; otherwise
			// start moves on by one entry.
			if (SplineInterpolator.mode == Phase.PARTIAL || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk ends once start passes the last index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
