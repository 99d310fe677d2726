package app.render6;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render6.Cursor;

import app.sampling.Clock;

public class SampleMixer implements Runnable 
{
	private static String[] tags;
	public final Clock source;
	/** start offset */
	public final int startIndex;
	/** end offset */
	public final int endIndex;
	/** the input array */
	public final float[] input;
	/** the output array */
	public final float[] output;
	/** the base offset for writes to output[] */
	public final int outputOffset;
	
	public SampleMixer(Clock clock, 
											int startIndex, int endIndex, 
											float[] output, int outputOffset, float[] input) 
	{
		this.source = clock;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.output = output;
		this.outputOffset = outputOffset;
		this.input = input;
	}
	@Override
	public void run() {
		// each input pair gives a difference at the front and a sum mirrored from the sample count
		for (int bi = startIndex; bi < endIndex; bi++)
		{
			// Each output index bi reads the interleaved pair at 2*bi and 2*bi+1, so input must
			// hold at least 2*endIndex values.
			int i1 = 2 * bi;
			int i2 = i1 + 1;
			output[outputOffset + bi] = input[i1] - input[i2];
			// The sum goes to sampleCount minus bi, so the front half of output fills upward with
			// differences while the back half fills downward with sums, as in a Hartley transform;
			// ranges start at bi 1, and slots 0 and sampleCount/2 are not written here.
			output[outputOffset + Clock.sampleCount(source) - bi] = input[i1] + input[i2];
		}
	}
	
	public void renderTrack(Cursor cursor, CurveFitter2 config) 
	{
		// A zero tolerance hands the whole track to SplineInterpolator.create and skips the scan
		// loop.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, cursor);
			return;
		}
		int poiInt = 0;
		int xFullSize = Cursor.count();
		double first = TableLookup.values[0];
		Profiler.mark();
		do
		{
			double xMin = 0.0;
			int scan;
			double fooXmin;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				xMin = first - SplineInterpolator.tolerance * 0.001;
				scan = poiInt;
				// skip the samples that still lie before the first table value
				while (scan < xFullSize - 1 && TableLookup.values[scan + 1] < first)
					scan++;
				fooXmin = first;
			}
			else
			{
				// The scan lands tolerance minus one samples past poiInt; once it reaches
				// xFullSize, nothing is emitted or plotted for that pass.
				scan = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + poiInt - 1;
				fooXmin = TableLookup.values[poiInt];
				if (scan < xFullSize)
					xMin = TableLookup.values[scan];
			}
			boolean matched = false;
			if (scan < xFullSize)
			{
				if (SplineInterpolator.kind != Mode.DIRECT)
				{
					if (SplineInterpolator.kind == Mode.SURFACE)
						fooXmin = xMin;
					else
						fooXmin = 0.5 * (xMin + fooXmin);
				}
				matched = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[poiInt] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched)
					SplineInterpolator.emit(cursor, fooXmin, poiInt, scan);
				else
					SplineInterpolator.plot(Cursor.current(), fooXmin, 0.0);
			}
			// the position moves past the range once a segment was emitted; otherwise poiInt moves
			// on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched)
				poiInt = scan + 1;
			else
				poiInt++;
		}
		while (poiInt <= xFullSize - 1);
	}

}
