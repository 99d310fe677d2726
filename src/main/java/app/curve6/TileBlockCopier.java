package app.curve6;

import shared.common.core.Profiler;
import shared.common.core.options.Mode;
import shared.common.core.options.Phase;
import shared.common.core.numeric.MathUtil;

import curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class TileBlockCopier implements Runnable{

	/** The buffer whose channel every block of sample values is passed through.
	 */
	public final SampleBuffer2 buffer ; 
	
	/** The per-channel sample arrays that are read from and written back to.
	 */
	public final float [][] data ;
	
	/** First block index (inclusive) handled by run().
	 */
	public final int start ;
	
	/** Last block index (exclusive) handled by run().
	 */
	public final int end ;
	
	public TileBlockCopier ( final SampleBuffer2 sampleBuffer, final int s, final int e, final float [][] d){
		buffer = sampleBuffer ;
		start = s ;
		end = e ;
		data = d ; }
	
	/** For every block in [start, end) the two values of each channel are collected,
	 * passed through the buffer's channel and written back to the data arrays.
	 */
	@Override
	public void run (){
		// Two values per channel, so three channels give a six-float buffer, allocated once and
		// reused for every block.
		final float [] buf = new float [ SampleBuffer2.channelCount (buffer) << 1 ];
		for (int index = start ; index < end ; index++){
			// Block n occupies slots 2n and 2n+1, so block 4 uses slots 8 and 9 and every data
			// array needs at least 2*end values.
			final int offset = index << 1 ;
			for (int channel = 0 ; channel < SampleBuffer2.channelCount (buffer) ; channel ++){
				final int i = channel << 1 ;
				buf [i] = data [channel] [offset] ;
				buf [i + 1 ] = data [channel] [offset + 1 ] ;}
			
			// The buffer's channel reads the whole interleaved buffer at once, after all channels
			// for this block are collected.
			SampleBuffer2.channel(buffer).read (buf) ;
			for (int channel = 0 ; channel < SampleBuffer2.channelCount (buffer) ; channel ++){
				final int i = channel << 1 ;
				// The results overwrite the source values in place.
				data [channel] [offset] = buf [i] ;
				data [channel] [offset + 1] = buf [i + 1 ] ;}}}
		

	private static String [] names;
	
	/** Steps through the sample values and hands each step's value to the interpolator.
	 * Without a tolerance the interpolator is created for this copier and the task instead.
	 */
	public void fit ( final RenderTask task, final CurveFitter2 fitter) {
		// A tolerance of exactly zero skips stepping and hands the work to the interpolator.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int from = 0 ;
		final int stop = RenderTask.getBufferLimit ();
		final double first = Samples.values[0] ;
		Profiler.mark();
		while (true) {
			double target = 0.0 ;
			int to ;
			double value ;
			if (SplineInterpolator.phase != Phase.FIXED_STEP) {
				// The tolerance is scaled by 0.001, so a tolerance of 5 gives a target of first
				// minus 0.005.
				target = first - SplineInterpolator.tolerance * 0.001 ;
				to = from ;
				while (to < stop - 1 && Samples.values[to + 1] < first) {
					to++ ;
				}
				value = first ;
			} else {
				// A fixed step spans stepCount values from the start, so a count of 4 from index
				// 10 ends at 13.
				to = Math.max(MathUtil.stepCount(SplineInterpolator.tolerance), 1) + from - 1 ;
				value = Samples.values[from] ;
				if (to < stop) {
					target = Samples.values[to] ;
				}
			}
			boolean advance ;
			// A range that reaches the limit applies nothing.
			if (to >= stop) {
				advance = false ;
			} else {
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode != Mode.TARGET) {
						// This takes the midpoint, so a target of 2 and a value of 4 give 3.
						value = 0.5 * (target + value) ;
					} else {
						value = target ;
					}
				}
				advance = SplineInterpolator.phase == Phase.ADVANCING && Samples.values[from] < first ;
				if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
					SplineInterpolator.applyRange(task, value, from, to);
				} else {
					SplineInterpolator.applyValue(RenderTask.getDefault(), value, 0.0);
				}
			}
			// outside the fixed-step phase the start moves past the range when the step advanced,
			// otherwise on by one entry
			if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
				from = to + 1 ;
			} else {
				from++ ;
			}
			if (from > stop - 1) {
				return ;
			}
		}
	}
}
