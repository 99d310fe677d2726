package app.text.layout;

import shared.base.core.Profiler;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.SoundProcessor;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

import motion.animation.curve.SegmentHandler;

public class RouteSampler extends SoundProcessor
{
	public RouteSampler() {
		super();
	}

	@Override
	public void applyOffset(final Buffer in_state, int slot, int offset, int mask, int b) {
		// Without a SegmentHandler in the buffer these calls do nothing, and scoreAndWrap returns
		// 0.
		if (in_state.get(SegmentHandler.class) != null)
		{
			in_state.get(SegmentHandler.class).applyOffset(slot, offset, mask, b);
		}
	}

	@Override
	public void resetState(final Buffer state, final int mask, final int b, final int key) {
		if (state.get(SegmentHandler.class) != null)
		{
			state.get(SegmentHandler.class).resetState(mask, b, key);
		}
	}

	@Override
	public int scoreAndWrap(final Buffer state, final int x, final int diff, final int step) {
		if (state.get(SegmentHandler.class) != null)
		{
			return state.get(SegmentHandler.class).scoreAndWrap(x, diff, step);
		}
		return 0;
	}

	@Override
	public void flush(final Buffer output) {
		if (output.get(SegmentHandler.class) != null)
		{
			output.get(SegmentHandler.class).flush();
		}
	}

	@Override
	public void updateLevel(final Buffer x, final int mask, final int b) {
		if (x.get(SegmentHandler.class) != null)
		{
			x.get(SegmentHandler.class).updateLevel(mask, b);
		}
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void processBlock(final RenderTask task, final CurveFitter2 fitter)
	{
		// Zero tolerance hands the task to create and skips sampling entirely.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int begin = 0;
		final int size = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		do
		{
			double bound = 0.0;
			double level;
			int pos;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The bound sits tolerance thousandths below the first sample; first sample 10
				// with tolerance 50 gives 9.95.
				bound = first - SplineInterpolator.tolerance * 0.001;
				pos = begin;
				// extend the run while the following samples stay below the first one
				while (pos < size - 1 && TableLookup.values[pos + 1] < first)
				{
					pos++;
				}
				level = first;
			}
			else
			{
				// In NONE mode the window holds floor(tolerance) samples ending at pos; tolerance
				// 3.7 with begin 0 gives pos 2, covering samples 0 to 2.
				pos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + begin - 1;
				level = TableLookup.values[begin];
				if (pos < size)
				{
					bound = TableLookup.values[pos];
				}
			}
			boolean partial = false;
			// A window running past the buffer limit is not reported, but in NONE mode begin still
			// moves to pos + 1, which ends the loop.
			if (pos < size)
			{
				if (SplineInterpolator.levelMode != Mode.UPPER)
				{
					// UPPER keeps the level, LOWER takes the bound, and any other mode takes the
					// midpoint, so 10 and 9.95 give 9.975.
					level = SplineInterpolator.levelMode == Mode.LOWER ? bound : 0.5 * (bound + level);
				}
				// A range counts as partial only when its starting sample is below the first
				// sample.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[begin] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.report(task, level, begin, pos);
				}
				else
				{
					SplineInterpolator.reportLevel(RenderTask.isEnabled(), level, 0.0);
				}
			}
			// a drawn range moves the start past its end; otherwise begin moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial)
			{
				begin = pos + 1;
			}
			else
			{
				begin++;
			}
		}
		while (begin <= size - 1);
	}
}
