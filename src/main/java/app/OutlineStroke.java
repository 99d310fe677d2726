/*
 * Turns a shape's outline into a zigzag band and walks a table of sample values in windows to emit
 * spline ranges. createStrokedShape flattens the input path and places corners at even spacing
 * along it. Each corner is pushed alternately to either side of the path, and the joined corners
 * are stroked with a plain BasicStroke. strokeSegments reads static settings on SplineInterpolator
 * and the shared TableLookup.values array.
 */
package app;

import shared.util.common.model.Mode;
import shared.util.common.model.Phase;
import shared.util.common.math.MathUtil;
import shared.util.common.Profiler;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.StrokeParams;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.PathSmoother;

public class OutlineStroke implements Stroke 
{
	private static final float UNIT = 1;
	
	public final StrokeParams options;

	private OutlineStroke(StrokeParams options)
	{
		this.options = options;
	}

	public OutlineStroke(StrokeParams options, PathSmoother smoother)
	{
		this(options);
	}

	@Override
	public Shape createStrokedShape(Shape p)
	{
		GeneralPath result = new GeneralPath();
		
		PathIterator it = new FlatteningPathIterator(p.getPathIterator(null), UNIT);

		float points[] = new float[6];
		
		float moveX = 0, moveY = 0;
		float lastX = 0, lastY = 0;
		float thisX = 0, thisY = 0;
		
		int type = 0;
		float dx, dy;

		// distance left on the current segment until the next corner
		float thickness = 0;

		// number of corners drawn so far; its parity picks the side of the path
		int cornerCount = 0;
		
		while (!it.isDone())
		{
			type = it.currentSegment(points);
			switch (type)
			{
			case PathIterator.SEG_MOVETO:
				moveX = lastX = points[0];
				moveY = lastY = points[1];
				result.moveTo(moveX, moveY);
				// Each subpath puts its first corner half a spacing in, so corners sit centred in
				// each spacing interval.
				thickness = StrokeParams.spacingOf(options) / 2.0F;
				break;
			case PathIterator.SEG_CLOSE:
				points[0] = moveX;
				points[1] = moveY;
				// the closing segment is handled like a line back to the start
			case PathIterator.SEG_LINETO:
				thisX = points[0];
				thisY = points[1];
				dx = thisX - lastX;
				dy = thisY - lastY;
				float length = (float) Math.sqrt(dx * dx + dy * dy);
				// With spacing 10 and offset 3, a line from (0,0) to (25,0) gets corners (5,-3),
				// (15,3) and (25,-3), and thickness ends at 35-25=10.
				if (length >= thickness)
				{
					float invLength = 1.0F / length;
					while (length >= thickness)
					{
						float tickX = lastX + thickness * dx * invLength;
						float tickY = lastY + thickness * dy * invLength;
						// (dy, -dx) times invLength is the unit normal; even corners go to one
						// side, odd corners to the other.
						if ((cornerCount & 1) == 0)
						{
							result.lineTo(tickX + StrokeParams.offsetOf(options) * dy * invLength,
									tickY - StrokeParams.offsetOf(options) * dx * invLength);
						}
						else
						{
							result.lineTo(tickX - StrokeParams.offsetOf(options) * dy * invLength,
									tickY + StrokeParams.offsetOf(options) * dx * invLength);
						}
						thickness += StrokeParams.spacingOf(options);
						cornerCount++;
					}
				}
				// Carries the leftover distance into the next segment so spacing stays even across
				// joins.
				thickness -= length;
				lastX = thisX;
				lastY = thisY;
				if (type == PathIterator.SEG_CLOSE)
				{
					result.closePath();
				}
				break;
			default:
				break;
			}
			it.next();
		}

		return new BasicStroke(
				options.getWidth(), 
				BasicStroke.CAP_SQUARE, 
				options.getJoin()).createStrokedShape(result);
	}
	
	public void strokeSegments(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance skips windowing and hands the whole stroke to SplineInterpolator.emit.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.emit(this, task);
			return; 
		}
		int j = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true)
		{
			double v0 = 0.0;
			int i;
			double v1;
			int last;
			if (SplineInterpolator.mode != Phase.BY_INDEX)
			{
				// Outside index mode the window grows from j while the next entry is below first,
				// and v0 sits a thousandth of the tolerance below first.
				v0 = first - SplineInterpolator.tolerance * 0.001;
				i = j;
				// advance while the following entry is still before first
				while (i < count - 1 && TableLookup.values[i + 1] < first)
				{
					i++;
				}
				v1 = first;
				last = i;
			}
			else
			{
				// By index, the window spans tolerance entries, at least one, starting at j.
				i = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + j - 1;
				// With tolerance 3 and j 0, i is 2, so v1 is values[0] and v0 is values[2].
				v1 = TableLookup.values[j];
				last = i;
				if (i < count)
				{
					v0 = TableLookup.values[i];
				}
			}

			// A window running past count emits nothing.
			if (last >= count)
			{
				i = 0;
			}
			else
			{
				// START keeps v1, END takes v0, and any other sampling uses their midpoint, so 2
				// and 4 give 3.
				if (SplineInterpolator.sampling != Mode.START)
				{
					if (SplineInterpolator.sampling != Mode.END)
					{
						v1 = 0.5 * (v0 + v1);
					}
					else
					{
						v1 = v0;
					}
				}
				// i becomes a flag, set only in value mode when the entry at j is below first.
				if (SplineInterpolator.mode != Phase.BY_VALUE || !(TableLookup.values[j] < first))
				{
					i = 0;
				}
				else
				{
					i = 1;
				}
				if (SplineInterpolator.mode == Phase.BY_INDEX || i != 0)
				{
					SplineInterpolator.emitRange(task, v1, j, last);
				}
				else
				{
					SplineInterpolator.emitValue(RenderTask.current(), v1, 0.0);
				}
			}

			int next;
			// Index windows and flagged ranges resume after last; otherwise the scan moves one
			// entry.
			if (SplineInterpolator.mode == Phase.BY_INDEX || i != 0)
			{
				next = last + 1;
			}
			else
			{
				next = j + 1;
			}
			j = next;
			if (next > count - 1)
			{
				return;
			}
		}
	}

}
