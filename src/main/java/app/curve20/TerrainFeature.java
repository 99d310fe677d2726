/*
 * Describes a fixed-size terrain piece for a search-driven generator. create checks a candidate
 * box against a limit and against existing sessions before building an instance, tryPlace fills
 * that box with a set pattern of cells, and shuffleChildren hands neighbor expansion to the base
 * solver. insertSorted walks the shared Samples.values buffer and turns runs of samples into
 * segments or points on a render task, steered by the static SplineInterpolator settings.
 */
package app.curve20;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.util.List;
import java.util.Random;

import world.curve.ChunkGenerator2;

import dsp.Samples;

import app.curve5.CurveFitter2;
import util.NeighborFactory;

import app.cache.loader.WallBlock;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve11.GroundPathNavigation;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.InteractionResult;
import app.search.sorted.BlockState;

import app.search5.Config;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.PathSearch;

import app.render6.AbstractSession;

import app.curve22.AbstractSolver;

public class TerrainFeature extends AbstractSolver {
	
	private static String[] names;
	
	/**
	 * Applies faceSet before storing the location, and keeps the value randomDirection returns in
	 * the random field, which tryPlace later passes to renderScene.
	 */
	public TerrainFeature(
				int elevation,
				Random random, 
				BlockSetter location, 
				Direction faceSet
			) {

		super(SearchConfig.TERRAIN, elevation);
		
		this.applyMode(faceSet);

		this.random = this.randomDirection(random);
		
		this.config = location;

	}

	/**
	 * Passes only moveDir to the base class and sets no fields of its own.
	 */
	public TerrainFeature(
				Brush context, 
				Config moveDir
			) {

		super(SearchConfig.TERRAIN, moveDir);

	}

	@Override
	public void shuffleChildren(
				AbstractSession sample, 
				List<AbstractSession> allChildren, 
				Random random
			) {
		
		// The cast requires sample to be a PathSearch; any other session type throws
		// ClassCastException.
		this.buildNeighbor((PathSearch) sample, allChildren, random, 1, 1);

	}

	public static TerrainFeature create(

			List<AbstractSession> samples, Random random,

			int chunkX, int chunkY, int chunkZ,

			Direction direction, 

			int depth

		) {

		// The sizes 9, 5 and 11 match the inclusive extents 0..8, 0..4 and 0..10 that tryPlace
		// fills first, and every cell tryPlace sets lies inside that range.
		BlockSetter location = BlockSetter.of(
				chunkX, chunkY, chunkZ, 
				-1, -1, 
				0, 
				9, 
				5, 
				11, 
				direction);
		
		// Returns null rather than throwing when the box fails the limit or collides with an
		// existing session's bounds, so callers must check for null.
		if (!isWithinLimit(location) || AbstractSession.findByBounds(samples, location) != null) {
			return null;
		}
		
		return new TerrainFeature(depth, random, location, direction);

	}
	
	@Override
	public boolean tryPlace(

			TimedSource level, 

			BlockBounds chunkOrigin, 

			ChunkGenerator2 biome, 

			Random random, 

			BlockSetter location,

			Point2 relCorner, Vector3 size
		
		) {
		
		// This first scatter covers the whole box with the flag true; the later scatters pass
		// false and touch only single columns inside it.
		this.scatterFeatures(level, location, 0, 0, 0, 8, 4, 10, true, random, NeighborFactory.defaults());

		this.renderScene(level, random, location, this.random, 1, 1, 0);

		// Uses defaultFill for both block arguments over x 1..3, y 1..3 at z = 10, the last row of
		// the box.
		this.carveRegion(level, location, 1, 1, 10, 3, 3, 10, defaultFill, defaultFill, false);

		// These four columns at x = 4, y 1..3, on z = 1, 3, 7 and 9, sit symmetrically about z =
		// 5.
		this.scatterFeatures(level, location, 4, 1, 1, 4, 3, 1, false, random, NeighborFactory.defaults());

		this.scatterFeatures(level, location, 4, 1, 3, 4, 3, 3, false, random, NeighborFactory.defaults());

		this.scatterFeatures(level, location, 4, 1, 7, 4, 3, 7, false, random, NeighborFactory.defaults());

		this.scatterFeatures(level, location, 4, 1, 9, 4, 3, 9, false, random, NeighborFactory.defaults());

		// On each level y = 1..3, cells on x = 4 at z 4..6 get north and south connections and
		// cells on z = 5 at x 5..7 get east and west; cell (4, y, 5) also gets west, joining the
		// two lines.
		for (int i = 1; i <= 3; ++i) {
			
			this.visitCell(level, Flag.DEFAULT.builder()
					.with(GroundPathNavigation.NORTH, true)
					.with(GroundPathNavigation.SOUTH, true), 4, i, 4, location);
			
			this.visitCell(level, Flag.DEFAULT.builder()
					.with(GroundPathNavigation.NORTH, true)
					.with(GroundPathNavigation.SOUTH, true)
				    .with(GroundPathNavigation.WEST, true), 4, i, 5, location);

			this.visitCell(level, Flag.DEFAULT.builder()		    
				    .with(GroundPathNavigation.NORTH, true)
					.with(GroundPathNavigation.SOUTH, true), 4, i, 6, location);

			this.visitCell(level, Flag.DEFAULT.builder()
					.with(GroundPathNavigation.EAST, true)
					.with(GroundPathNavigation.WEST, true), 5, i, 5, location);

			this.visitCell(level, Flag.DEFAULT.builder()
					.with(GroundPathNavigation.EAST, true)
					.with(GroundPathNavigation.WEST, true), 6, i, 5, location);

			this.visitCell(level, Flag.DEFAULT.builder()
					.with(GroundPathNavigation.EAST, true)
					.with(GroundPathNavigation.WEST, true), 7, i, 5, location);
		}
		
		// Tops the two stacks at z = 2 and z = 8; their lower two cells are set after this.
		this.visitCell(level, Flag.DEFAULT.builder()
			.with(GroundPathNavigation.NORTH, true)
			.with(GroundPathNavigation.SOUTH, true), 4, 3, 2, location);

		this.visitCell(level, Flag.DEFAULT.builder()
				.with(GroundPathNavigation.NORTH, true)
				.with(GroundPathNavigation.SOUTH, true), 4, 3, 8, location);

		// The two states differ only in tallWall also setting HEIGHT; each stack gets wall at y =
		// 1 and tallWall at y = 2.
		BlockState wall = Flag.ALTERNATE.builder()
				.with(
					  WallBlock.CONNECTION, 
					  	Direction.UP);

		BlockState tallWall = Flag.ALTERNATE.builder()
				.with(
					  WallBlock.CONNECTION, 
					  	Direction.UP)
				.with(
					  WallBlock.HEIGHT, 
					  	InteractionResult.SUCCESS);

		this.visitCell(level, wall, 4, 1, 2, location);
		
		this.visitCell(level, tallWall, 4, 2, 2, location);

		this.visitCell(level, wall, 4, 1, 8, location);
		
		this.visitCell(level, tallWall, 4, 2, 8, location);
		
		// Always reports success; no step above is checked for failure.
		return true;

	}
	
	/**
	 * A zero scale hands the whole job to SplineInterpolator.create. Otherwise indices are
	 * consumed in runs, and since end is never below j, each pass advances j by at least one and
	 * the loop ends.
	 */
	@Override
	public void insertSorted(

			RenderTask task, 

			CurveFitter2 fitter) {
	
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int j = 0;
		
		int limit = RenderTask.getBufferLimit();
		
		// first is the reference level for every mode other than NONE; it is read once and stays
		// fixed as j advances.
		double first = Samples.values[0];
		
		Profiler.mark();
		
		while (true) {
			
			double low = 0.0;
			double value;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits just under the first sample; for example, with first at 5.0
				// and scale at 2.0, low is 4.998.
				low = first - SplineInterpolator.scale * 0.001;
				end = j;
				// extend the run while the following sample stays below the first one
				while (end < limit - 1 && Samples.values[end + 1] < first) {
					++end;
				}
				value = first;
			} else {
				// In NONE mode a run has fixed width w = max(floorIndex(scale), 1); for example, j
				// = 4 and w = 3 give end = 6, and low is the sample at that last index.
				end = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + j - 1;
				value = Samples.values[j];
				if (end < limit) {
					low = Samples.values[end];
				}
			}
			
			boolean below = false;
			
			// A run whose end index reaches the buffer limit emits nothing, although j still
			// advances past it.
			if (end < limit) {
				// kind START keeps value, END replaces it with low, and any other kind takes the
				// midpoint; for example, value 6 and low 2 give 4.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						value = low;
					} else {
						value = 0.5 * (low + value);
					}
				}
				
				// At j = 0 below is false, since values[0] is first itself.
				below = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[j] < first;
				
				// NONE runs and runs starting below the reference become segments from j to end;
				// the rest become a single point at value on the current task.
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.addSegment(task, value, j, end);
				} else {
					SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
				}
			}
			
			// otherwise the next pass starts one entry on
			if (SplineInterpolator.mode == Phase.NONE || below) {
				j = end + 1;
			} else {
				j++;
			}
			
			if (j > limit - 1) {
				return;
			}
		}

	}

}
