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
	public void layoutLines(RenderTask wads, CurveFitter2 pre)
	{
		// without a tolerance the interpolator builds the layout by itself
		if (!(SplineInterpolator.tolerance != 0.0)) {
			SplineInterpolator.create(this, wads);
			return;
		}

		int start = 0;
		int nejable = RenderTask.getBufferLimit();
		double nej = TableLookup.values[0];

		Profiler.start();

		while (true)
		{
			double pnej = 0.0;
			double plusone;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The level sits tolerance thousandths below the reference, e.g. tolerance 20
				// lowers it by 0.02.
				pnej = nej - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following values stay below the reference
				while (end < nejable - 1 && TableLookup.values[end + 1] < nej) {
					++end;
				}
				plusone = nej;
			}
			else
			{
				// In fixed-count mode each run covers floor(tolerance) values, e.g. tolerance 3.7
				// from start 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				plusone = TableLookup.values[start];
				// The last run may reach past the buffer limit; it is then not drawn, but start
				// still moves past it so the loop ends.
				if (end < nejable) {
					pnej = TableLookup.values[end];
				}
			}

			boolean segment = false;
			if (end < nejable) {
				if (SplineInterpolator.kind != Mode.RANDOM_ID) {
					if (SplineInterpolator.kind != Mode.END) {
						// Other kinds use the midpoint, e.g. 0.5 * (2.0 + 3.0) = 2.5.
						plusone = 0.5 * (pnej + plusone);
					}
					else
					{
						plusone = pnej;
					}
				}
				segment = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < nej;
				if (SplineInterpolator.mode == Phase.NONE || segment) {
					SplineInterpolator.drawSegment(wads, plusone, start, end);
				}
				else
				{
					SplineInterpolator.drawLevel(RenderTask.current(), plusone, 0.0);
				}
			}

			// Only NONE mode or a drawn segment moves start forward.
			if (SplineInterpolator.mode == Phase.NONE || segment) {
				start = end + 1;
			}
			else
			{
				++start;
			}
			// Finishes once start passes the last buffered index.
			if (start > nejable - 1) {
				return;
			}
		}
	}
}
