/*
 * Creates smoke particles for region requests and walks a table of samples to send spline output
 * to a render task. findRegion casts its anchor to a Position and passes everything to
 * createSegment, which links each new particle to the SequenceFactory held since construction.
 * renderPath reads the static settings step, mode and filter from SplineInterpolator and samples
 * from TableLookup.values. It then either hands the whole task over at once or steps through the
 * samples up to the task's buffer limit, emitting ranges or single points.
 */
package app.search2;

import engine.base.core.mode.Mode;
import engine.base.core.mode.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import geometry.shape.point.Position;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SmokeParticle;

import app10.Anchor4;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class CurveSegmentFactory implements RegionFinder
{
	/**
	 * Set once by the constructor; each particle made by createSegment gets it as its source list.
	 */
	private final SequenceFactory owner;
	private static String[] labels;

	public CurveSegmentFactory(SequenceFactory factory)
	{
		owner = factory;

		while(true)
		{
			if(14 != 0)
			{
				break;
			}

			outside:
			while(true)
			{
				System.out.println("#0");
				if(2 != 0)
				{
					inside:
					while(true)
					{
						System.out.println("#1");
						if(2 == 0)
						{
							continue outside;
						}

						System.out.println("#2");

						while(true)
						{
							if(2 != 0)
							{
								System.out.println("#3");
								if(2 == 0)
								{
									continue inside;
								}

								System.out.println("#4");

								break;
							}
						}

						break outside;
					}
				}
			}
		}
	}

	/**
	 * Builds a SmokeParticle at the given coordinates with the given motion and null as its last
	 * argument, then links it to owner before returning it.
	 */
	public Particle createSegment(Position position, World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		SmokeParticle particle = new SmokeParticle(world, x, y, z, motionX, motionY, motionZ, null);

		particle.setSourceList(owner);

		return particle;
	}

	@Override
	public Particle findRegion(Anchor4 anchor, World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		while(true)
		{
			if(14 != 0)
			{
				break;
			}

			outside:
			while(true)
			{
				System.out.println("#0");
				if(2 != 0)
				{
					inside:
					while(true)
					{
						System.out.println("#1");
						if(2 == 0)
						{
							continue outside;
						}

						System.out.println("#2");

						while(true)
						{
							if(2 != 0)
							{
								System.out.println("#3");
								if(2 == 0)
								{
									continue inside;
								}

								System.out.println("#4");

								break;
							}
						}

						break outside;
					}
				}
			}
		}

		// The anchor must actually be a Position, or the cast throws ClassCastException. The six
		// doubles are passed on in order.
		return createSegment((Position) anchor, world, x, y, z, motionX, motionY, motionZ);
	}

	public void renderPath(RenderTask task, CurveFitter2 fitter)
	{
		while(true)
		{
			if(14 != 0)
			{
				break;
			}

			outside:
			while(true)
			{
				System.out.println("#0");
				if(2 != 0)
				{
					inside:
					while(true)
					{
						System.out.println("#1");
						if(2 == 0)
						{
							continue outside;
						}

						System.out.println("#2");

						while(true)
						{
							if(2 != 0)
							{
								System.out.println("#3");
								if(2 == 0)
								{
									continue inside;
								}

								System.out.println("#4");

								break;
							}
						}

						break outside;
					}
				}
			}
		}

		// Without a step the whole path is handed over at once
		if(SplineInterpolator.step == 0.0)
		{
			SplineInterpolator.emit(this, task);

			return;
		}

		// Samples are walked from index 0 towards limit - 1, while target stays fixed at the first
		// sample for the whole walk.
		int start = 0;
		int limit = RenderTask.getBufferLimit();

		double target = TableLookup.values[0];

		Profiler.start();

		while(true)
		{
			double lower = 0.0;
			int next;
			double value;
			int end;

			// In a phase mode the range ends at the last sample before the first one that reaches
			// target, and the value sent is target itself; lower lies step / 1000 below target,
			// e.g. 2.5 - 0.5 * 0.001 = 2.4995.
			if(SplineInterpolator.mode != Phase.NONE)
			{
				lower = target - SplineInterpolator.step * 0.001;

				next = start;

				// Advance while the following sample is still below the target
				while(next < limit - 1 && TableLookup.values[next + 1] < target)
				{
					next++;
				}

				value = target;
				end = next;
			}
			else
			{
				// Otherwise a range spans floor(step) samples, at least one: with step 3.7 and
				// start 0, next and end are 2, so samples 0 to 2 are taken and lower is sample 2.
				next = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;

				value = TableLookup.values[start];
				end = next;

				if(next < limit)
				{
					lower = TableLookup.values[next];
				}
			}

			int state;

			// A range running past the buffer limit goes to state 0 and emits nothing, while the
			// SURFACE filter skips the value changes made in states 1 and 2.
			if(end >= limit)
			{
				state = 0;
			}
			else if(SplineInterpolator.filter != Mode.SURFACE)
			{
				state = 1;
			}
			else
			{
				state = 3;
			}

			// From state 3 on, next acts as a flag: nonzero means the range is consumed, and zero
			// means only a point is sent.
			dispatch:
			while(true)
			{
				switch(state)
				{
					case 0:
					{
						next = 0;

						break dispatch;
					}

					case 1:
					{
						// OCEAN_FLOOR sends lower, and the other filters send the midpoint of
						// lower and value, e.g. lower 2.0 and value 4.0 give 3.0.
						if(SplineInterpolator.filter != Mode.OCEAN_FLOOR)
						{
							state = 2;
						}
						else
						{
							value = lower;

							state = 3;
						}

						break;
					}

					case 2:
					{
						value = 0.5 * (lower + value);

						state = 3;

						break;
					}

					case 3:
					{
						// In a phase mode the full range is emitted only under PARTIAL with a
						// start sample below target, while mode NONE always reaches state 6.
						if(SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target)
						{
							next = 1;

							state = 5;
						}
						else
						{
							state = 4;
						}

						break;
					}

					case 4:
					{
						next = 0;

						state = 5;

						break;
					}

					case 5:
					{
						if(SplineInterpolator.mode == Phase.NONE || next != 0)
						{
							state = 6;
						}
						else
						{
							state = 7;
						}

						break;
					}

					case 6:
					{
						SplineInterpolator.emitRange(task, value, start, end);

						break dispatch;
					}

					default:
					{
						// A single point goes to the task's target. In phase modes start then moves
						// on by one sample.
						SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);

						break dispatch;
					}
				}
			}

			// Move past the handled range, or on by one sample when nothing was consumed
			if(SplineInterpolator.mode == Phase.NONE || next != 0)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}

			// Returning once start passes limit - 1 keeps the next pass from reading samples
			// beyond the buffer limit.
			if(start > limit - 1)
			{
				return;
			}
		}
	}
}
