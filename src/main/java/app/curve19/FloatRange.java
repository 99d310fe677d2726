/*
 * Represents an optionally bounded float interval, read from command text or JSON, that tests
 * plain or squared values; a null bound is open. Squared bounds are cached at construction so
 * matchesSquared can compare without a square root. visit walks the shared TableLookup.values from
 * index 0 in runs, picks one value per run from the SplineInterpolator settings, and reports it.
 */
package app.curve19;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import com.google.gson.JsonElement;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.NumberRange;

import app.curve15.RenderTask;

import app5.JsonFields;

public class FloatRange extends NumberRange<Float>
{
	/**
	 * With both bounds null, matches and matchesSquared accept every value, and fromJson falls
	 * back to this instance.
	 */
	public static final FloatRange ANY = new FloatRange((Float) null, (Float) null);
	private final Double minSquared;
	private final Double maxSquared;

	/**
	 * parse uses this as its factory. It rejects a min above max with the reader position for
	 * context, so 5..3 throws while 4..4 is kept.
	 */
	private static FloatRange create(StringReader reader, Float min, Float max) throws CommandSyntaxException
	{
		if (min != null && max != null && min > max)
		{
			throw SWAPPED_ERROR.createWithContext(reader);
		}
		else
		{
			return new FloatRange(min, max);
		}
	}

	@Nullable
	private static Double square(Float value)
	{
		// Widens to double before multiplying, so a bound of 1e20f squares to 1e40 instead of
		// overflowing float to infinity.
		return value == null ? null : value.doubleValue() * value.doubleValue();
	}

	private FloatRange(Float min, Float max)
	{
		super(min, max);
		this.minSquared = square(min);
		this.maxSquared = square(max);
	}

	public static FloatRange exactly(float value)
	{
		return new FloatRange(value, value);
	}

	public boolean matches(float value)
	{
		// Bounds are inclusive, so the range 1..2 accepts both 1 and 2.
		if (this.min != null && this.min > value)
		{
			return false;
		}
		else
		{
			return this.max != null && this.max < value ? false : true;
		}
	}

	/**
	 * Expects a value that is already squared. The range 2..3 accepts 4 through 9, with each end
	 * inclusive.
	 */
	public boolean matchesSquared(double value)
	{
		if (this.minSquared != null && this.minSquared > value)
		{
			return false;
		}
		else
		{
			return this.maxSquared != null && this.maxSquared < value ? false : true;
		}
	}

	public static FloatRange fromJson(JsonElement element){return fromJson(element, ANY, JsonFields::toFloat, FloatRange::new);}

	public static FloatRange parse(StringReader reader) throws CommandSyntaxException
	{
		return parseWith(reader, (value) -> {
			return value;
		});
	}

	public static FloatRange parseWith(StringReader reader, Function<Float, Float> mapper) throws CommandSyntaxException
	{
		return parse(reader, FloatRange::create, Float::parseFloat, CommandSyntaxException.BUILT_IN_EXCEPTIONS::readerInvalidFloat, mapper);
	}

	@Override
	public void visit(RenderTask task, CurveFitter2 fitter)
	{
		// With zero tolerance the walk is skipped and this range is reported once.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.report(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.size();
		// The threshold comes from the first table entry and stays fixed for the whole walk.
		double threshold = TableLookup.values[0];
		Profiler.begin();

		// Walks the table run by run, reporting one value for each run
		while (true)
		{
			double lower = 0.0D;
			int index;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				lower = threshold - SplineInterpolator.tolerance * 0.001D;
				index = start;
				// Extends the run while the next entry stays below the threshold, stopping at the
				// last entry.
				while (index < count - 1 && TableLookup.values[index + 1] < threshold)
				{
					index++;
				}
				value = threshold;
				end = index;
			}
			else
			{
				// Each run has at least one entry. It ends MathUtil.index(tolerance) - 1 entries
				// after start, or at start when that result is 1 or less.
				index = Math.max(MathUtil.index(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count)
				{
					lower = TableLookup.values[index];
				}
			}

			if (end < count)
			{
				if (SplineInterpolator.kind != Mode.UPPER)
				{
					if (SplineInterpolator.kind == Mode.LOWER)
					{
						value = lower;
					}
					else
					{
						// For the default kind this is the midpoint, so lower 2 and value 4 give
						// 3.
						value = 0.5D * (lower + value);
					}
				}

				// Flags a partial match, which is PARTIAL mode with the run's first entry below
				// the threshold.
				index = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold ? 1 : 0;

				if (SplineInterpolator.mode == Phase.NONE || index != 0)
				{
					SplineInterpolator.report(task, value, start, end);
				}
				else
				{
					// Reports through RenderTask.current() instead of task, with an offset of
					// zero.
					SplineInterpolator.report(RenderTask.current(), value, 0.0D);
				}
			}
			else
			{
				// A run that reaches past the table end reports nothing.
				index = 0;
			}

			// Without a partial match, start moves on by one entry
			int next = SplineInterpolator.mode == Phase.NONE || index != 0 ? end + 1 : start + 1;
			start = next;
			// Stops once start passes the last index, so with count 1 the loop ends after a single
			// pass.
			if (next > count - 1)
			{
				return;
			}
		}
	}
}
