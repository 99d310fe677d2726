/*
 * Builds one fixed-size structure piece and its decoration. create checks a box against the pieces
 * already in a list and returns either a new piece or null. generate fills that box with base and
 * Cache blocks, support columns under both ends, and directional STONE edge blocks. decorate cuts
 * Samples.values into runs and hands each run's value to SplineInterpolator.
 */
package feature.tree;

import lib.util.shared.modes.Mode;
import lib.util.shared.modes.Phase;
import lib.util.shared.math.MathUtil;
import lib.util.shared.Profiler;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import app.curve2.Placement;

import samples.Samples;

import app.curve5.CurveFitter2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve14.SlotLayout;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import data.nbt.tag.CompoundTag;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class TreeFeature extends Placement
{
	public TreeFeature(int i, Random random, BlockSetter config,
			Direction horizontalFacing)
	{
		super(SearchConfig.TREE, i);
		// Facing goes through setConfig before the box is stored in the inherited config field.
		this.setConfig(horizontalFacing);
		this.config = config;
	}
	
	public TreeFeature(Brush kind, CompoundTag tag)
	{
		super(SearchConfig.TREE, tag);
	}

	@Override
	public void place(AbstractSession piece, List<AbstractSession> list, Random random)
	{
		// The cast throws ClassCastException if piece is not an ItemSearcher.
		growTree((ItemSearcher)piece, list, random, 1, 3, false);
	}
	
	public static TreeFeature create(List<AbstractSession> list,
			Random random,
			int centerX,
			int centerZ,
			int surfaceY,
			Direction facing,
			int size)
	{
		TreeFeature treeFeature = null;
		// The widths 5 and 19 match the x 0..4 and z 0..18 extents that generate fills.
		BlockSetter config = BlockSetter.fromRange(centerX, centerZ, surfaceY,
				-1, -3, 0, 5,
				10, 19,
				facing);
		// Returns null when the box fails isValid or overlaps a piece already in list, so callers
		// must handle null.
		if (!isValid(config) || AbstractSession.findByBounds(list, config) != null)
		{
			treeFeature = null;
		}
		else
		{
			treeFeature = new TreeFeature(size, random, config, facing);
		}
		return treeFeature;
	}
	
	@Override
	public boolean generate(TimedSource renderSequence,
			BlockBounds iNoiseColumnSampler,
			HeightRange iHypsometricCurve,
			Random random,
			BlockSetter scene,
			Point2 boundsStart,
			Vector3 midPoint)
	{
		carveRegion(renderSequence, scene, 0, 3, 0, 4, 4, 18, Flag.BASE.get(), Flag.BASE.get(), false);
		carveRegion(renderSequence, scene, 1, 5, 0, 3, 7, 18, Flag.Cache.get(), Flag.Cache.get(), false);
		carveRegion(renderSequence, scene, 0, 5, 0, 0, 5, 18, Flag.BASE.get(), Flag.BASE.get(), false);
		carveRegion(renderSequence, scene, 4, 5, 0, 4, 5, 18, Flag.BASE.get(), Flag.BASE.get(), false);
		carveRegion(renderSequence, scene, 0, 2, 0, 4, 2, 5, Flag.BASE.get(), Flag.BASE.get(), false);
		carveRegion(renderSequence, scene, 0, 2, 13, 4, 2, 18, Flag.BASE.get(), Flag.BASE.get(), false);
		carveRegion(renderSequence, scene, 0, 0, 0, 4, 1, 3, Flag.BASE.get(), Flag.BASE.get(), false);
		carveRegion(renderSequence, scene, 0, 0, 15, 4, 1, 18, Flag.BASE.get(), Flag.BASE.get(), false);

		// support columns under both ends
		for(int x = 0; x <= 4; x++)
		{
			for(int z = 0; z <= 2; z++)
			{
				settleColumn(renderSequence, Flag.BASE.get(), x, -1, z, scene);
				settleColumn(renderSequence, Flag.BASE.get(), x, -1, 18 - z, scene);
			}
		}

		// 1 != 0 is simply true, so both variants keep NORTH and SOUTH set and add EAST or WEST.
		BlockState sand = ((BlockState) Flag.STONE.get()
				.with(SlotLayout.NORTH, 1 != 0))
				.with(SlotLayout.SOUTH, 1 != 0);
		BlockState eastSand = sand.with(SlotLayout.EAST, 1 != 0);
		BlockState westSand = sand.with(SlotLayout.WEST, 1 != 0);
		// East-flagged blocks go on the x = 0 side and west-flagged blocks on the x = 4 side, at z
		// 1, 4, 14 and 17, which mirror as 18 - 1 and 18 - 4.
		carveRegion(renderSequence, scene, 0, 1, 1, 0, 4, 1, 
				eastSand, eastSand, false);
		carveRegion(renderSequence, scene, 0, 3, 4, 0, 4, 4, 
				eastSand, eastSand, false);
		carveRegion(renderSequence, scene, 0, 3, 14, 0, 4, 14, 
				eastSand, eastSand, false);
		carveRegion(renderSequence, scene, 0, 1, 17, 0, 4, 17, 
				eastSand, eastSand, false);
		carveRegion(renderSequence, scene, 4, 1, 1, 4, 4, 1, 
				westSand, westSand, false);
		carveRegion(renderSequence, scene, 4, 3, 4, 4, 4, 4, 
				westSand, westSand, false);
		carveRegion(renderSequence, scene, 4, 3, 14, 4, 4, 14, 
				westSand, westSand, false);
		carveRegion(renderSequence, scene, 4, 1, 17, 4, 4, 17, 
				westSand, westSand, false);
		
		// Reports success unconditionally.
		return true;
	}

	@Override
	public void decorate(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale hands the whole job to SplineInterpolator.create and skips the sampling
		// loop.
		if(SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double base = Samples.values[0];

		Profiler.start();

		while(true)
		{
			double next = 0.0;
			int index;
			double value;
			int end;
			if(SplineInterpolator.mode != Phase.NONE)
			{
				// Example: with base 5 and values [5, 3, 4, 6] from start 0, index stops at 2
				// because 6 is not below 5, so the run is 0..2.
				next = base - SplineInterpolator.scale * 0.001;
				index = start;
				// advance while the following samples stay below the base value
				while(index < limit - 1 && Samples.values[index + 1] < base)
				{
					index++;
				}
				value = base;
				end = index;
			}
			else
			{
				// The run width is max(floor(scale), 1). For example, scale 2.7 at start 4 ends
				// the run at index 5.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = Samples.values[start];
				end = index;
				if(index < limit)
				{
					next = Samples.values[index];
				}
			}

			// A run ending past the buffer emits nothing, and index is reset to 0 to act as the
			// flag.
			if(end >= limit)
			{
				index = 0;
			}
			else
			{
				// WORLD_SURFACE keeps value, OCEAN_FLOOR takes next, and any other filter averages
				// the two.
				if(SplineInterpolator.filter != Mode.WORLD_SURFACE)
				{
					if(SplineInterpolator.filter != Mode.OCEAN_FLOOR)
					{
						value = 0.5 * (next + value);
					}
					else
					{
						value = next;
					}
				}

				// From here index is reused as a flag: 1 only in PARTIAL mode when the run's first
				// sample is below base.
				if(SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < base)
				{
					index = 1;
				}
				else
				{
					index = 0;
				}

				if(SplineInterpolator.mode == Phase.NONE || index != 0)
				{
					SplineInterpolator.emitRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// start moves past the run when mode is NONE or the flag is set; otherwise it moves
			// on by one sample.
			if(SplineInterpolator.mode == Phase.NONE || index != 0)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}
			// end is never below start, so every pass advances start by at least one and the loop
			// always terminates.
			if(start > limit - 1)
			{
				return;
			}
		}
	}
}
