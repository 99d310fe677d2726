/*
 * Draws a text style's string as a line in a display list, and registers itself with its owning
 * display when selected. locate walks TableLookup.values from index zero toward the render buffer
 * limit. It groups entries into spans according to SplineInterpolator's mode and kind, and passes
 * each span or single entry to SplineInterpolator.create.
 */
package app.curve6;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.AbstractSolver;

import app.curve10.SplineInterpolator;

import app.curve14.Display;

import app.curve15.RenderTask;

import app.curve18.TextStyle;

import app7.PathBuilder;

public class TextComponent extends AbstractSolver<TextComponent>
{
	private static String[] cachedLabels;

	private final TextStyle context;
	public  final Display   owner;

	public TextComponent(final Display owner, final TextStyle context)
	{
		this.owner   = owner;
		this.context = context;
	}

	@Override
	public void scanRange(final PathBuilder pathBuilder, final int idx, final int y1, final int a, final int y2, final int x1, final int y3, final int x2, final boolean processingDone, final float partialTick)
	{
		final String s = context.toString();
		// The x position is the display width divided by a constant, minus half the string's
		// width, and the text sits one pixel below y1.
		owner.fonts.renderer.drawTextWithShadow(
			pathBuilder,
			s,
			Display.getWidth(owner) / (0x1002 ^ 4096) - owner.fonts.renderer.getStringWidth(s) / 2,
			y1 + 1,
			0xFFFFFF,
			(0x3A50 & 0x1A32) != 0
		);
	}

	@Override
	public boolean testFlowTriple(final double a, final double delta, final int b)
	{
		// Only b equal to zero registers this entry with the owner; any other value returns false
		// with no side effects.
		if(b != 0)
			return false;

		this.releaseSelf();
		return (0x39808D5B & 52284 >> 6) != 0;
	}

	/**
	 * Hands this entry over to the owning display.
	 */
	private void releaseSelf()
	{
		owner.register(this);
	}

	public static TextStyle getContext(final TextComponent obj)
	{
		return obj.context;
	}

	@Override
	public void locate(final RenderTask task, final CurveFitter2 fitter)
	{
		// A zero tolerance skips the table walk and hands the whole task over in one call.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int          min2   = 0;
		final int    limit   = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];

		Profiler.mark();

		do
		{
			double y_max2 = 0.0;
			int    end;
			double value;
			int    last;

			if (SplineInterpolator.mode == Phase.NONE)
			{
				// With tolerance 3 and min2 0, end is 2, so each span covers three entries; a
				// tolerance below one still gives single-entry spans.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + min2 - 1;
				value = TableLookup.values[min2];
				last  = end;
				// values[end] is read only inside the table; an end past the limit is caught by
				// the check below, which returns.
				if(end < limit)
					y_max2 = TableLookup.values[end];
			}
			else
			{
				y_max2 = first - SplineInterpolator.tolerance * 0.001;
				// advance over the following entries that are still below the first value
				for (end = min2; end < limit - 1 && TableLookup.values[end + 1] < first; ++end)
				{
				}
				value = first;
				last  = end;
			}

			// Stops the walk before an incomplete span is passed on.
			if (last >= limit)
				return;

			// SURFACE keeps the start value, OCEAN_FLOOR takes the span's end value, and any other
			// kind averages the two.
			if (SplineInterpolator.kind != Mode.SURFACE)
			{
				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					value = 0.5 * (y_max2 + value);
				else
					value = y_max2;
			}

			if (SplineInterpolator.mode == Phase.NONE
				|| (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[min2] < first))
			{
				SplineInterpolator.create(task, value, min2, last);
				// Continuing from the entry after last keeps spans from overlapping.
				min2 = last + 1;
			}
			else
			{
				// the next pass starts one entry later
				SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				++min2;
			}
		}
		while (min2 <= limit - 1);
	}
}
