package world.gen.feature;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import config.placement.FeatureConfig;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.curve15.Constraints;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app5.Renderer;

import app.curve18.Direction;

import app.curve19.FenceBlock;

import app6.Flag;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public abstract class ClusterFeature
		extends Feature {
	public ClusterFeature(Codec code) {
		super(code);
	}
	
	public boolean generateWithContext(TimedSource world,
									   BlockBounds biomeAccess,
									   HeightRange generator,
									   Random random,
									   Vector3 pos,
									   FeatureConfig config) {
		return doPlace(world, random, pos, BlockKind.DIRT.pick(random).build());
	}
	
	public abstract boolean doPlace(Renderer world, Random random, Vector3 pos, BlockState state);
	
	public boolean placeFeature(Renderer world, Random random, Vector3 pos, BlockState state) {
		Vector3 p = pos.offset(Direction.DOWN);
		BlockState targetState = world.getBlockState(pos);
		// The target must be replaceable or air, while p below only needs to be replaceable.
		boolean canReplace = targetState.hasFlag(Flag.REPLACEABLE) || targetState.isOf(BlockKind.AIR);
		// Both the target and the position below it have to accept the placement
		if (!canReplace || !world.getBlockState(p).hasFlag(Flag.REPLACEABLE)) {
			return false;
		}
		world.setBlockState(pos, state, 3);
		// A 25% roll clears p. Otherwise a second 5% roll places a cluster, so about 3.75% of
		// placements get one.
		if (random.nextFloat() < 0.25F) {
			world.setBlockState(p, BlockKind.AIR.pick(random).build(), 2);
		}
		else if (random.nextFloat() < 0.05F) {
			// nextInt(4) + 1 gives a count from 1 to 4.
			world.setBlockState(p, Flag.CLUSTER.build()
                                               .with(FenceBlock.COUNT,
                                                     random.nextInt(4) + 1), 2);
		}
		// Each neighbour gets a facing decoration with a 20% chance
		Iterator iterator = Constraints.all.iterator();
		while (iterator.hasNext()) {
			Direction facing = (Direction) iterator.next();
			// Each direction rolls on its own, so any number of neighbours from none to all can be
			// decorated.
			if (random.nextFloat() < 0.2F) {
				Vector3 neighborPos = pos.offset(facing);
				if (world.getBlockState(neighborPos).hasFlag(Flag.REPLACEABLE)) {
					world.setBlockState(neighborPos, BlockKind.FENCE.pick(random).build()
                                                               .with(BlockProperties.FACING,
                                                                     facing), 2);
				}
			}
		}
		return true;
	}
	
	@Override
	public boolean generate(TimedSource world,
							BlockBounds biomeAccess,
							HeightRange generator,
							Random random,
							Vector3 pos,
							CarverConfiguration config) {
		// This cast throws ClassCastException when config is not a FeatureConfig.
		FeatureConfig featureConfig = (FeatureConfig) config;
		return generateWithContext(world, biomeAccess, generator, random, pos, featureConfig);
	}
	
	@Override
	public void fillColumn(RenderTask encoder, CurveFitter config) {
		// Without a tolerance the interpolator is only set up
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, encoder);
			return;
		}
		int index = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		// Walks the lookup table segment by segment, emitting one value per segment
		while (true) {
			double boundary = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.FIXED) {
				// The boundary sits tolerance thousandths below first. For example, first 10.0 and
				// tolerance 5 give 9.995.
				boundary = first - SplineInterpolator.tolerance * 0.001;
				end = index;
				// This extends the segment while the next table value is still below first. It
				// stops at the last index so end + 1 stays in range.
				while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			}
			else {
				// A FIXED segment covers floor(tolerance) entries from index. For example,
				// tolerance 3.7 at index 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < bufferLimit) {
					boundary = TableLookup.values[end];
				}
			}
			boolean advance = false;
			// A segment that runs past the buffer emits nothing.
			if (end < bufferLimit) {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// Outside START and END the value is the midpoint of boundary and value.
						// START keeps the value as it is.
						value = 0.5 * (boundary + value);
					}
					else {
						value = boundary;
					}
				}
				advance = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[index] < first;
				if (SplineInterpolator.phase == Phase.FIXED || advance) {
					SplineInterpolator.emit(encoder, value, index, end);
				}
				else {
					SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
				}
			}
			// FIXED, or THRESHOLD with advance set, moves index past the segment. Otherwise index
			// moves on by one entry.
			int next = SplineInterpolator.phase == Phase.FIXED || advance ? end + 1 : index + 1;
			index = next;
			// The walk ends once index passes the last table entry.
			if (next > bufferLimit - 1) {
				return;
			}
		}
	}
}
