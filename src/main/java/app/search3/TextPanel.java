/*
 * Lays out this widget by walking TableLookup.values from index 0 up to the buffer limit, grouping
 * indices into runs and drawing each through SplineInterpolator, whose static tolerance, mode and
 * kind pick the run size, the drawn value and segment or level drawing.
 */
package app.search3;

import core.util.shared.Profiler;
import core.util.shared.modes.Mode;
import core.util.shared.modes.Phase;
import core.util.shared.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TextPanel extends AbstractGuiWidget
{
	private static String[] labels;

	public TextPanel(ITextComponent constants) {
		super(constants);
	}

	@Override
	public boolean isFixedWidth() {
		return false;
	}

	@Override
	public void layoutLines(RenderTask task, CurveFitter2 fitter)
	{
		// without a tolerance the interpolator builds the layout by itself
		if (!(SplineInterpolator.tolerance != 0.0)) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];

		Profiler.start();

		while (true)
		{
			double level = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The level sits tolerance thousandths below the first table value, e.g. tolerance
				// 5 and reference 10 give 9.995.
				level = reference - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following values stay below the reference
				while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
					++end;
				}
				value = reference;
			}
			else
			{
				// Fixed-width run of floor(tolerance) entries, at least one: tolerance 2.7 at
				// start 4 gives end 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					level = TableLookup.values[end];
				}
			}

			boolean segment = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.RANDOM_ID) {
					if (SplineInterpolator.kind != Mode.END) {
						// Draws the midpoint of the run's first and last values.
						value = 0.5 * (level + value);
					}
					else
					{
						value = level;
					}
				}
				// Only in BELOW mode, and only when the run's first value lies under the
				// reference.
				segment = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < reference;
				if (SplineInterpolator.mode == Phase.NONE || segment) {
					SplineInterpolator.drawSegment(task, value, start, end);
				}
				else
				{
					SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
				}
			}

			if (SplineInterpolator.mode == Phase.NONE || segment) {
				start = end + 1;
			}
			else
			{
				// Advancing by one lets successive level runs overlap.
				++start;
			}
			// A limit of zero or less still ends after the first pass.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
