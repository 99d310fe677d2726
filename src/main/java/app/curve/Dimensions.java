package app.curve;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.io.IOException;

import app.Visitor2;
import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

public class Dimensions implements NodeVisitor
{
	private static String[] labels;
	private int width;
	private int height;
	public Dimensions()
	{
	}

	public Dimensions(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public void write(DataStream out) throws IOException
	{
		// Fields are read in the same order write stores them, width then height.
		width = out.readInt();
		height = out.readInt();
	}

	@Override
	public void writeFooter(DataStream out) throws IOException
	{
		out.writeInt(width);
		out.writeInt(height);
	}

	public void accept(Visitor2 visitor)
	{
		visitor.visit(this);
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	@Override
	public void accept(ChatPrinter visitor)
	{
		accept((Visitor2)visitor);
	}

	public void render(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance bypasses sampling and emits the whole shape at once.
		if (SplineInterpolator.tolerance == 0D)
		{
			SplineInterpolator.emit(this, task);
			return;
		}

		int sample = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.start();

		while (true)
		{
			double y2 = 0D;
			int end;
			double y3;
			int last;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// This lowers first by a thousandth of the tolerance, so tolerance 5 gives first -
				// 0.005.
				y2 = first - SplineInterpolator.tolerance * 0.001;

				// walk forward while the following values stay below the first one
				end = sample;
				// Checking end < limit - 1 first keeps end + 1 inside the buffer limit.
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				y3 = first;
				last = end;
			}
			else
			{
				// The window spans round(tolerance) samples from sample, so tolerance 4 at sample
				// 10 gives end 13.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + sample - 1;
				y3 = TableLookup.values[sample];
				last = end;

				// y2 is only read when the window ends inside the buffer. Otherwise last is at
				// least limit and nothing is emitted for this pass.
				if (end < limit)
				{
					y2 = TableLookup.values[end];
				}
			}

			boolean advance;
			if (last >= limit)
			{
				advance = false;
			}
			else
			{
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						// Other kinds take the midpoint of both values, SURFACE keeps y3, and
						// OCEAN_FLOOR takes y2.
						y3 = 0.5 * (y2 + y3);
					}
					else
					{
						y3 = y2;
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[sample] < first;

				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.emit(task, y3, sample, last);
				}
				else
				{
					SplineInterpolator.emit(RenderTask.isEnabled(), y3, 0D);
				}
			}

			// the segment start moves past the range when the range was consumed; otherwise sample
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance)
			{
				sample = last + 1;
			}
			else
			{
				sample++;
			}

			// Rendering stops once sample passes the last buffered index.
			if (sample > limit - 1)
			{
				return;
			}
		}
	}
}
