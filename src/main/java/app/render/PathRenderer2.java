/*
 * Animates a block-like renderer whose state carries a flag and a facing direction, and walks a
 * shared value table in ranges for spline evaluation. Random ticks on a flagged state sometimes
 * play a sound and always emit one particle near the facing side. resolve supplies a WalkPath that
 * insertEntry later attaches to an actor. layoutChildren reads static state from
 * SplineInterpolator and TableLookup, so both must be filled before it runs.
 */
package app.render;

import common.runtime.core.Profiler;
import common.runtime.core.state.Mode;
import common.runtime.core.state.Phase;
import common.runtime.core.math.MathUtil;

import java.util.Random;

import app.curve.TextProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app2.loader.decoder.Actor;
import app2.cache.loader.SampleStore;
import app2.Context;

import app.search2.Cursor8;

import app.curve10.SplineInterpolator;

import app.render2.Align3;
import app.render2.EntityRenderer3;

import app.render3.Axis;

import app.curve14.ParticleType;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.curve23.WalkPath;

public class PathRenderer2 extends EntityRenderer3
{
	private static String[ ] names;
	
	static {
		int a = 0x5c875b91;
		int b = 0x57a36ffc;
	}
	
	public PathRenderer2(TextStyle settings)
	{
		super(settings);
	}

	@Override
	public Cursor8 resolve(SegmentSolver state) 
	{
		// Each call returns a new WalkPath and ignores the solver.
		return new WalkPath();
	}

	@Override
	public void insertEntry(Context world, Vector3 pos, Actor entity) {
		Cursor8 info = world.locate(pos);
		
		// Only a WalkPath found at the position is attached and resets the entity's state; any
		// other cursor leaves the entity unchanged.
		if (info instanceof WalkPath)
		{
			entity.add((TextProvider) info);
			entity.setState(SampleStore.DEFAULT_STATE);
		}
	}

	@Override
	public void randomTick(BlockState state, Context world, Vector3 pos, Random rand) {
		boolean hasPath = (boolean) state.get(DEFAULT_OPTIONS);
		
		if (hasPath) {
		
			double x = pos.getX() + 0.5;
			double y = pos.getY();
			double z = pos.getZ() + 0.5;
			
			// The sound plays on roughly one tick in ten.
			if (rand.nextDouble() < 0.1)
			{
				float volume = 1.0F;
				float pitch = 1.0F;
				boolean randomVariation = false;
				world.playSound(x, y, z, SoundEvent.DEFAULT, Align3.DEFAULT, volume, pitch, randomVariation);
			}

			Direction dir = state.get(DEFAULT_KEY);
			Axis axis = dir.getAxis();
			// x and z are already centred by the added 0.5, so a factor of 0.52 places the
			// particle 0.02 outside the facing face.
			double factor = 0.52D;
			// The spread lies in [-0.3, 0.3), which keeps it inside the block's width.
			double offset = (rand.nextDouble() * 0.6D) - 0.3D;
			// Along the facing axis the particle sits on the face, otherwise it is spread randomly
			double xOffset = axis != Axis.X ? offset : dir.getStepX() * factor;
			// The height is random within the lower 9/16 of the block.
			double yOffset = rand.nextDouble() * 9.0D / 16.0D;
			double zOffset = axis != Axis.Z ? offset : dir.getStepZ() * factor;
			world.addParticle(ParticleType.DEFAULT, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
		
		
		// A zero interval hands setup to create, and nothing is evaluated.
		if (SplineInterpolator.interval == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		do
		{
			double previous = 0.0D;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// Here interval is scaled by 0.001, so an interval of 250 looks back 0.25 from
				// first.
				previous = first - SplineInterpolator.interval * 0.001D;
				end = start;

				// Advance to the last entry that lies before first
				while (end < count - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}

				value = first;
			}
			else
			{
				// Without a phase, a range spans floor(interval) entries and at least one; for
				// example, interval 3.7 with start 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < count)
				{
					previous = TableLookup.values[end];
				}
			}

			boolean caughtUp;

			// A range that runs past the table evaluates nothing; with no phase, start then jumps
			// beyond count and the loop ends.
			if (end >= count)
			{
				caughtUp = false;
			}
			else
			{
				// CURRENT keeps value, PREVIOUS takes previous, and any other mode averages them;
				// for example, previous 2 and value 4 give 3.
				if (SplineInterpolator.blendMode != Mode.CURRENT)
				{
					if (SplineInterpolator.blendMode != Mode.PREVIOUS)
					{
						value = 0.5D * (previous + value);
					}
					else
					{
						value = previous;
					}
				}

				// Only an active phase whose start entry lies before first counts as
				// caught up and evaluates the whole range.
				caughtUp = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || caughtUp)
				{
					SplineInterpolator.evaluate(task, value, start, end);
				}
				else
				{
					// In all other cases, only the single value is evaluated, on the active task,
					// with zero as the second argument.
					SplineInterpolator.evaluateAt(RenderTask.getActive(), value, 0.0D);
				}
			}

			// A handled range moves start past it; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || caughtUp)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}
		}
		while (start <= count - 1);
	}
}
