package app.curve2;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class PhaseRotator implements Runnable
{
    private static String[] strings;
    /** The kernel whose coefficients rotate the sample pairs. */
    public final Kernel2 plan;
    /** The index of the first sample pair to rotate. */
    public final int startIndex;
    /** The index of the sample pair to stop rotating at, exclusive. */
    public final int endIndex;
    /** The data sequence (interleaved real, imaginary) to operate upon. */
    public final double[] samples;

    /**
     * Creates a new <code>PhaseRotator</code> set up to rotate the specified range of the
     * specified sample sequence using the coefficients of the specified kernel.  <i>Note that
     * the operation is performed in place; the input sequence is modified.</i>
     *
     * @param  plan               The kernel whose coefficients rotate the sample pairs.
     * @param  startIndex         The index of the first sample pair to rotate.
     * @param  endIndex           The index of the sample pair to stop rotating at,
     *                            exclusive.
     * @param  samples            The data sequence (interleaved real, imaginary) to operate upon.
     */
    public PhaseRotator(final Kernel2 plan,
        final int startIndex, final int endIndex, final double[] samples)
    {
        this.plan       = plan;
        this.startIndex = startIndex;
        this.endIndex   = endIndex;
        this.samples    = samples;
    }
    
    //-------------------------------==  WORK METHODS  ==------------------------------------------
    
    /**  {@inheritDoc}<br><br> */
    @Override
    public void run()
    {
        int index = startIndex;
        while(true) {
          if(index >= endIndex) break;
          // Compute the real and imaginary indices:
          final int x = (0x2403 & 0x1236) * index, y = x + (0x110 ^ 0x111);
          // The new imaginary part is computed first because the next line overwrites samples[x],
          // which this value still needs. With c at x and s at y, it is im*c - re*s, and the real
          // part becomes re*c + im*s.
          final double rl = -samples[x] * Kernel2.coefficients(plan)[y] + samples[y] * Kernel2.coefficients(plan)[x];
          samples[x] = samples[x] * Kernel2.coefficients(plan)[x] + samples[y] * Kernel2.coefficients(plan)[y];
          samples[y] = rl;
          ++index;
        }
    }
    
    
    
    /**
     * Walks the value table from its start and hands each value, or run of values, to the
     * <code>SplineInterpolator</code>.  When no scale is set, this rotator is registered with the
     * <code>SplineInterpolator</code> instead.
     *
     * @param  task              The render task passed on to the <code>SplineInterpolator</code>.
     * @param  fitter       Not used.
     */
    public void extractPoints(final RenderTask task, final CurveFitter2 fitter)
    {
        // A scale of exactly zero means no extraction happens here; the rotator is handed to
        // SplineInterpolator.create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // This evaluates to 0, so the walk starts at the first table value.
        int ls = ~0x5b49 & 0x5a49;
        final int limit = RenderTask.getBufferLimit();
        // The index evaluates to 0, so figfr is the first table value.
        final double figfr = TableLookup.values[0x3409 & ~0x3449];
        Profiler.mark();
        // Loop over the given sample-buffer limit, calling the appropriate extractor method at the
        // proper times:
        while (true) {
            double valueAhead = 0.0;
            double signalMean;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                valueAhead = figfr - SplineInterpolator.scale * 0.001;
                last = ls;
                // Extends the run while the following value stays below figfr, never going past
                // the buffer's last index.
                while (last < limit - 1 && TableLookup.values[last + 1] < figfr)
                    ++last;
                signalMean = figfr;
            } else {
                // The mask evaluates to 1, so a scale of 3 starting at 0 gives last = 2, a run of
                // three values.
                last = Math.max(ls, MathUtil.toInt(SplineInterpolator.scale) + ls - (1 & 0x208b));
                signalMean = TableLookup.values[ls];
                // valueAhead is read only when last is a valid index; otherwise it stays 0.0 and
                // nothing is applied below.
                if (last < limit)
                    valueAhead = TableLookup.values[last];
            }
            boolean ranged = false;
            if (last < limit) {
                if (SplineInterpolator.filter != Mode.DIRECT) {
                    // OCEAN_FLOOR takes the value ahead alone; the other non-DIRECT filters
                    // average it with the current mean.
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR)
                        signalMean = 0.5 * (valueAhead + signalMean);
                    else
                        signalMean = valueAhead;
                }
                ranged = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[ls] < figfr;
                if (SplineInterpolator.mode == Phase.NONE || ranged)
                    SplineInterpolator.applyRange(task, signalMean, ls, last);
                else
                    SplineInterpolator.applyValue(RenderTask.current(), signalMean, 0.0);
            }
            // Without a phase, or after a ranged insert, continue past the last covered value:
            final int next = SplineInterpolator.mode == Phase.NONE || ranged ? last + 1 : ls + (1 & 0x208b);
            ls = next;
            // Stops once the next start would fall past the last valid index.
            if (next > limit - 1) return;
        }
    }
}
