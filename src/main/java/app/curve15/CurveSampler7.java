package app.curve15;

import engine.core.TreeFeature.state.Mode;
import engine.core.TreeFeature.state.Phase;
import engine.core.TreeFeature.math.MathUtil;
import engine.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

/**
 * Task that copies a range of samples from one buffer to another.
 */
public final class CurveSampler7 implements Runnable
{
    /**
     * Elements are copied from source into target; each index i in [start, end) maps to
     * sourceOffset + i and targetOffset + i.
     */
    public final Sink4 target;
    public final long start, end, targetOffset, sourceOffset;
    public final Sink4 source;

    public CurveSampler7(final long start, final long end, final Sink4 target, final long targetOffset, final Sink4 source, final long sourceOffset)
    {
	this.start = start;
        this.end = end;
	this.target = target;
	this.targetOffset = targetOffset;
	this.source = source;
	this.sourceOffset = sourceOffset;
    }

    @Override public void run()
    {
        // The end bound is exclusive, so start equal to end copies nothing and start above end
        // also copies nothing.
        for (long i = this.start, endIndex = this.end; i < endIndex; ++i)
            this.target.put(targetOffset + i, source.get(sourceOffset + i));
    }

    public void sample(final RenderTask task, final Bounds2 bounds)
    {
	if (SplineInterpolator.tolerance == 0.0)
        {
	    SplineInterpolator.create(this, task);
            return;
        }

	/*
	 * Walk the table in runs and emit one sample per run.
	 */
	final int limit = RenderTask.getBufferLimit();
	// Every run is compared against this first table value, not against the value at the start of
	// the run.
	final double first = TableLookup.values[0];
	Profiler.begin();
	for (int i = 0; ; )
        {
	    double low = 0.0;
	    double value;
	    int index;
	    boolean ranged = false;
	    if (SplineInterpolator.mode != Phase.NONE)
            {
		// Extend the run while the following values stay below the first one.
		low = first - SplineInterpolator.tolerance * 0.001;
		// This run stops at the last valid index, limit - 1, so the run never reads past the
		// buffer limit.
		for (index = i; index < limit - 1 && TableLookup.values[index + 1] < first; ++index);
		value = first;
	    }
	    else
            {
		// Fixed-width run spanning tolerance samples.
		index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + i - 1;
		value = TableLookup.values[i];
		if (index < limit) low = TableLookup.values[index];
	    }
	    if (index < limit)
            {
		if (SplineInterpolator.kind != Mode.SURFACE)
		    value = (SplineInterpolator.kind == Mode.OCEAN_FLOOR) ? low : 0.5 * (low + value);
		ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
		if (SplineInterpolator.mode == Phase.NONE || ranged) SplineInterpolator.create(task, value, i, index);
		else SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
	    }
	    // Advance past the run when it was emitted as a range; otherwise i moves on by one entry.
	    if (SplineInterpolator.mode == Phase.NONE || ranged) i = index + 1;
	    else ++i;
	    if (i > limit - 1) break;
	}
    }
}
