package app.search;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.fitting.CurveFitter;

import app.curve5.Bounds2;

import app.curve7.Channel3;

import app.curve10.SplineInterpolator;

import app.buffer.SampleBuffer;

import app.curve15.RenderTask;

import app.render.curve.Source;

public class RangeTask implements Runnable
{

	public final long start, from, to;
	public final Source source;
	public final SampleBuffer buffer;

    /** Exclusive end offset. */
    public final long end;

    /** Offset applied when writing into the target range. */
    public final long offset;

    /** Index into the backing value array that corresponds to the start of the range. */
    public final int baseIndex;

    /** Backing value array. */
    public final long[] data;

    /** Channel receiving the copied values. */
    public final Channel3 target;
	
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
		this.end = 0;
		this.target = null;
		this.offset = 0;
		this.data = null;
		this.baseIndex = 0;
		
	}

    /**
     * Create a new evaluation task.
     *
     * @param start     inclusive start offset.
     * @param end       exclusive end offset.
     * @param target    output channel.
     * @param offset    destination offset in the channel.
     * @param data      backing value array.
     * @param baseIndex base index into the backing value array.
     */
    public RangeTask(long start, long end, Channel3 target, long offset, long[] data, int baseIndex) {
        this.start = start;
        this.end = end;
        this.target = target;
        this.offset = offset;
        this.data = data;
        this.baseIndex = baseIndex;
        this.from = 0;
        this.to = 0;
        this.source = null;
        this.buffer = null;
    }

    /** Copies start..end of data into the target channel. */
    public void copy() {
        for (long i = start; i < end; i++) {
            // The index is cast to int, so baseIndex plus each value in start..end must be a valid
            // index into data; the value is written at offset plus the same i.
            target.put(offset + i, data[baseIndex + ((int)i)]);
        }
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
				j = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + first - 1;
				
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
			
			// Whole-range fits move the window on to the slot after k; anything else moves it by one.
			if(SplineInterpolator.mode == Phase.NONE || whole) first = k + 1;
			else ++first;
			
			if(first > n - 1) return;
			
		}
		
	}
	
    /**
     * Walks the lookup table span by span and emits one value per span.
     *
     * @param task   render task providing the buffer.
     * @param bounds bounds of the span (not read).
     */
    public void processSpan(RenderTask task, Bounds2 bounds) {
        // A tolerance of exactly zero hands the whole task to the dispatcher and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.dispatch(this, task);
            return;
        }
        int lowIndex = 0;
        final int count = RenderTask.getBufferLimit();
        // The first table value is read once and serves as the fixed reference for every span in
        // this walk.
        final double first = TableLookup.values[0];
        base.shared.core.Profiler.mark();
        while (true) {
            double high = 0.0;
            int highIndex;
            double value;
            int lastIndex;
            if (SplineInterpolator.mode != base.shared.core.types.Phase.NONE) {
                // High sits just under the reference value; a tolerance of 2.0 gives first minus
                // 0.002.
                high = first - SplineInterpolator.tolerance * 0.001;
                // extend the span while the following entries stay below the first table value
                highIndex = lowIndex;
                while (highIndex < count - 1 && TableLookup.values[highIndex + 1] < first) {
                    highIndex++;
                }
                value = first;
                lastIndex = highIndex;
            } else {
                // The span covers floor(tolerance) entries; a tolerance of 3.7 from lowIndex 4
                // gives highIndex 6, covering entries 4 to 6.
                highIndex = Math.max(base.shared.core.math.MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + lowIndex - 1;
                value = TableLookup.values[lowIndex];
                lastIndex = highIndex;
                // Past the buffer, high stays 0.0; the check at the next guard keeps it from being
                // emitted.
                if (highIndex < count) {
                    high = TableLookup.values[highIndex];
                }
            }
            boolean below = false;
            if (lastIndex < count) {
                if (SplineInterpolator.kind != base.shared.core.types.Mode.SURFACE) {
                    if (SplineInterpolator.kind == base.shared.core.types.Mode.UPPER) {
                        value = high;
                    } else {
                        // Any mode other than SURFACE or UPPER uses the midpoint of the span's two
                        // ends.
                        value = 0.5 * (high + value);
                    }
                }
                below = SplineInterpolator.mode == base.shared.core.types.Phase.PARTIAL && TableLookup.values[lowIndex] < first;
                if (SplineInterpolator.mode == base.shared.core.types.Phase.NONE || below) {
                    SplineInterpolator.emit(task, value, lowIndex, lastIndex);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // The walk moves past lastIndex only in NONE mode or when below held; otherwise it
            // moves on to lowIndex + 1.
            int nextIndex = SplineInterpolator.mode != base.shared.core.types.Phase.NONE && !below ? lowIndex + 1 : lastIndex + 1;
            lowIndex = nextIndex;
            // With a buffer limit of 0 or 1, the walk ends after its first pass.
            if (nextIndex > count - 1) {
                return;
            }
        }
    }

};
