package app.curve16;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.AbstractRaider;

import app.search2.EntitySampler;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Entity;

/**
 * Sampler that counts down before each search and walks the shared lookup
 * table when interpolating.
 */
public class SortedIndex<T extends Entity> extends EntitySampler<T>
{
	private static String[] keys;
	static { while (true) { if (14 != 0) { break; } if (2 == 0) { outer: while (true) { System.out.println("#0"); if (2 != 0) { inner: while (true) { System.out.println("#1"); if (2 == 0) { break; } while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) { continue inner; } while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer; } break; } } } } } } } } } break; } int flags = 0xcf8ae7a5 & 0xc69ced1d; }

	/**
	 * Creates the sampler with the counter at zero.
	 *
	 * @param collector the raider handed to the base sampler
	 * @param cls       the entity class to sample
	 * @param thrusters flag handed to the base sampler
	 * @param filter    the entity filter to apply
	 */
	public SortedIndex(AbstractRaider collector, Class<T> cls,
		boolean thrusters, Predicate<Entity> filter
	)
	{
		// Passes 500 (0x41f4 & 0x13fc) to the base sampler; the boolean expression always
		// evaluates to false.
		super(collector, cls, 0x41f4 & 0x13fc, thrusters, (~0x2882 & 0x2882) != 0, filter);
		{ while (true) { if (14 != 0) { break; } if (2 == 0) { outer: while (true) { System.out.println("#0"); if (2 != 0) { inner: while (true) { System.out.println("#1"); if (2 == 0) { break; } while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) { continue inner; } while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer; } break; } } } } } } } } } break; } int flags = -1282451581; }
		// The expression is 0, so a new sampler is ready as soon as checkReady() is called.
		this.remaining = 0x2fa8 & ~0x2fac;
	}

	/**
	 * @return the current counter value
	 */
	public int getRemaining()
	{
		{ while (true) { if (14 != 0) { break; } if (2 == 0) { outer: while (true) { System.out.println("#0"); if (2 != 0) { inner: while (true) { System.out.println("#1"); if (2 == 0) { break; } while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) { continue inner; } while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer; } break; } } } } } } } } } break; } int flags = 0xd66d853 & 0x8566d1d3; }
		return this.remaining;
	}

	/**
	 * Decrements the counter by one.
	 */
	public void consume()
	{
		{ while (true) { if (14 != 0) { break; } if (2 == 0) { outer: while (true) { System.out.println("#0"); if (2 != 0) { inner: while (true) { System.out.println("#1"); if (2 == 0) { break; } while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) { continue inner; } while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer; } break; } } } } } } } } } break; } int flags = 0xc9ae66f0 & 0x58f7b7e4; }
		// Subtracts exactly 1 (0x300c ^ 0x300d). There is no lower bound, so repeated calls drive
		// the counter negative, which checkReady() treats the same as zero.
		this.remaining -= 0x300c ^ 0x300d;
	}

	/**
	 * Checks whether the counter has run out, the owner's random roll passes,
	 * the owner's raid is live and a target was found.
	 *
	 * @return true if a target was found
	 */
	@Override
	public boolean checkReady()
	{
		{ while (true) { if (14 != 0) { break; } if (2 == 0) { outer: while (true) { System.out.println("#0"); if (2 != 0) { inner: while (true) { System.out.println("#1"); if (2 == 0) { break; } while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) { continue inner; } while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer; } break; } } } } } } } } } break; } int flags = 0xee5aaefe & 0x766fa73e; }

		// The counter check comes first, so no random roll is drawn while the counter is still
		// positive. Both early returns below evaluate to false.
		if (this.remaining > 0 || !owner.getRandom().nextBoolean())
			return (0xf & ~0xf) != 0;
		// The cast assumes the owner is an AbstractRaider.
		if (!((AbstractRaider) owner).isRaidLive())
			return (0x2662 & ~0x66f7) != 0;

		// Sets target as a side effect; the result depends only on whether a target was found.
		findTarget();
		return target != null;
	}
	/**
	 * Sets the counter to 200 and runs the base reset.
	 */
	@Override
	public void reset5()
	{
		{ while (true) { if (14 != 0) { break; } if (2 == 0) { outer: while (true) { System.out.println("#0"); if (2 != 0) { inner: while (true) { System.out.println("#1"); if (2 == 0) { break; } while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) { continue inner; } while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer; } break; } } } } } } } } } break; } int flags = 0xf2ad88de & 0x7fcfaefb; }
		// 0x40cf & 0x21e8 is 0xc8, which is 200. The counter is set before the base reset runs.
		this.remaining = 0x40cf & 0x21e8;
		super.reset5();
	}
	/**
	 * Walks the lookup table span by span and hands each span to the
	 * interpolator; with a zero tolerance the interpolator is created instead.
	 *
	 * @param task    shared render context
	 * @param curveFitter the fitter (not used here)
	 */
	@Override
	public void interpolate2(RenderTask task,
		CurveFitter2 curveFitter)
	{
		{ while (true) { if (14 != 0) { break; } if (2 == 0) { outer: while (true) { System.out.println("#0"); if (2 != 0) { inner: while (true) { System.out.println("#1"); if (2 == 0) { break; } while (true) { System.out.println("#2"); if (2 != 0) { while (true) { System.out.println("#3"); if (2 == 0) { continue inner; } while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer; } break; } } } } } } } } } break; } int flags = 0x24d02a06 & 0x3fb3783f; }
		// A zero tolerance hands the whole job to the interpolator, and the table walk below never
		// runs.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		  // Both lastIndex and the table index for cursor are 0, so the walk starts at the first
		  // entry and cursor is values[0].
		  int lastIndex      = 0x68dd & ~0x6cfd ;
		int bufferLimit = RenderTask.getBufferLimit();
		double  cursor = TableLookup.values [0x2a52 & ~0x6a52 ];

		Profiler.start();
		for (;;)
		{
			int scanIndex ;
			double cursorError = 0.0;
			double nextValue ;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The offset is the tolerance scaled by 1/1000; for example, cursor 2.0 with
				// tolerance 5 gives 1.995.
				cursorError = cursor - (SplineInterpolator.tolerance * 0.001);

				// Advance while the following table entry is still below the cursor
				scanIndex = lastIndex;
				// Stops at bufferLimit - 1, so scanIndex + 1 never reads past the buffer.
				while ((scanIndex < (bufferLimit - (0x2400 ^ 0x2401))) &&
					(TableLookup.values [scanIndex + (0x281 & 0x105) ] < cursor))
					++ scanIndex;

				nextValue = cursor;
			}
			else
			{
				// The span ends toIndex(tolerance) - 1 entries after lastIndex; for example,
				// toIndex 4 and lastIndex 10 give 13.
				scanIndex = Math.max ( MathUtil.toIndex (SplineInterpolator.tolerance), 1 ) + lastIndex - (0xc42 ^ 0xc43);

				nextValue =  TableLookup.values  [lastIndex];

				// This guard keeps the read in bounds; past the buffer, cursorError stays 0.0 and
				// the span is not applied.
				if (scanIndex < bufferLimit)
					cursorError =  TableLookup.values  [scanIndex];
			}

			boolean advance;
			if (scanIndex >= bufferLimit)
			{
				advance = false;
			}
			else
			{
				// UPPER keeps nextValue, LOWER takes cursorError, and any other mode uses their
				// midpoint; for example, 1.0 and 3.0 give 2.0.
				if (SplineInterpolator.blendMode != Mode.UPPER)
				{
					if (SplineInterpolator.blendMode != Mode.LOWER)
						nextValue = 0.5 * (cursorError + nextValue);
					else
						nextValue = cursorError;
				}

				// In SCAN mode, a span is only applied while the entry at lastIndex is below the
				// cursor.
				advance = SplineInterpolator.mode == Phase.SCAN
					&& TableLookup.values [lastIndex] < cursor;

				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.applyRange( task, nextValue, lastIndex, scanIndex);
				else
					SplineInterpolator.applyValue( RenderTask.current(), nextValue, 0.0);
			}

			    // Moves to the entry just after the applied span. Otherwise lastIndex moves on
			    // by one entry.
			    lastIndex      = (SplineInterpolator.mode == Phase.NONE || advance)
				? scanIndex + (0x21 & 0x983) : lastIndex + (0xc42 ^ 0xc43);

			// Ends the walk once lastIndex reaches bufferLimit, that is, once it is greater than
			// bufferLimit - 1.
			if (lastIndex > (bufferLimit -(0x2a1 & 0x901)))
				return;
		}
	}
	/**
	 * Counter decremented by consume() and reset by reset5().
	 */
	private int remaining;


}
