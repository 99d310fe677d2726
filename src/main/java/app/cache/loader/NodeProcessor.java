/*
 * Caches PageCollection chunks per packed coordinate key for one board and mob, and turns a buffer
 * of samples into interpolated runs. init binds the board and mob, clears the chunk map and sizes
 * a padded footprint from the mob. chunkAt and getOrCreate fill the shared map lazily. Subclasses
 * supply chunk creation, probing, index lookup and mesh building. update reads the static
 * SplineInterpolator settings and Samples.values to emit runs into a render task.
 */
package app.cache.loader;

import core.engine.runtime.Profiler;
import core.engine.runtime.modes.Mode;
import core.engine.runtime.modes.Phase;
import core.engine.runtime.math.MathUtil;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import curve3.Samples;

import app.curve4.PageCollection;

import app.curve5.CurveFitter2;

import app2.Axis;

import app.curve10.SplineInterpolator;

import curve12.Board;

import text.layout.pos.BlockPos2;
import app.curve15.RenderTask;

import app.curve18.SegmentSolver;

import app.render5.SurfaceProbe;

import render6.math.MathHelper;

import app.curve22.Mob;

public abstract class NodeProcessor {
	/**
	 * Entries are keyed by PageCollection.keyOf, so coordinates that pack to the same key share
	 * one entry.
	 */
	public final Int2ObjectMap<PageCollection> chunks = new Int2ObjectOpenHashMap<>();
	public Board board;
	public Mob mob;
	public int sizeX, sizeY, sizeZ;
	public boolean flagA, flagB, flagC;

	public abstract PageCollection createChunk();

	public void init(Board board, Mob mob) {
		this.board = board;
		this.mob = mob;
		chunks.clear();
		// Adds one unit of padding and rounds up; a width of 0.6 gives ceil(1.6) = 2. Z reuses the
		// width, so the footprint is square.
		sizeX = MathHelper.ceilInt(mob.getWidth() + 1.0f);
		sizeY = MathHelper.ceilInt(mob.getHeight() + 1.0f);
		sizeZ = MathHelper.ceilInt(mob.getWidth() + 1.0f);
	}

	/**
	 * Chunks and sizes are left as they are; the next init clears the map.
	 */
	public void reset() {
		board = null;
		mob = null;
	}

	public abstract SurfaceProbe probe(double x, double y, double z);

	public PageCollection chunkAt(BlockPos2 pos) {
		return getOrCreate(pos.getX(), pos.getY(), pos.getZ());
	}

	public PageCollection getOrCreate(int x, int y, int z) {
		int key = PageCollection.keyOf(x, y, z);
		// computeIfAbsent builds the collection once per key, and later calls with that key return
		// the same instance.
		return chunks.computeIfAbsent(key, k -> new PageCollection(x, y, z));
	}

	public abstract int indexOf(PageCollection[] usedChunks, PageCollection chunk);

	public abstract Axis buildMesh(SegmentSolver xSolver, int tickX, int tickY, int tickZ,
			Mob actor, int camX, int camY, int camZ, boolean lastStep, boolean sampleProbe);

	public abstract Axis buildMesh(SegmentSolver sampler, int startIndex, int width, int height);

	public void setFlagA(boolean value) {
		flagA = value;
	}

	public void setFlagB(boolean value) {
		flagB = value;
	}

	public void setFlagC(boolean value) {
		flagC = value;
	}

	public boolean isFlagA() {
		return flagA;
	}

	public boolean isFlagB() {
		return flagB;
	}

	public boolean isFlagC() {
		return flagC;
	}

	public void update(RenderTask renderTask, CurveFitter2 fitter) {
		// Zero tolerance: hand over to the interpolator and stop
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, renderTask);
			return;
		}

		int index = 0x284a & ~0x284a;
		int count = RenderTask.getBufferLimit();
		double value = Samples.values[0x5c52 & ~0x7c72];

		Profiler.begin();

		while (true) {
			double nextValue = 0.0D;
			double interpolatedValue;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				nextValue = value - SplineInterpolator.tolerance * 0.001D;

				// Extend the run while the following samples stay below the start value
				for (last = index; last < count - 1 && Samples.values[last + 1] < value; ++last) {
				}

				interpolatedValue = value;
			} else {
				// Each run spans max(round(tolerance), 1) samples; a tolerance of 2.6 covers
				// indices 0 to 2, and the cursor then moves to 3.
				last = index + Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) - 1;
				interpolatedValue = Samples.values[index];
				if (last < count) {
					// If the run passes the end of the buffer, nextValue stays 0 and nothing is
					// emitted below.
					nextValue = Samples.values[last];
				}
			}

			boolean partialRun = false;
			if (last < count) {
				// FIRST keeps the start value, OCEAN_FLOOR takes the end value, and any other kind
				// averages them; 4.0 and 6.0 give 5.0.
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						interpolatedValue = nextValue;
					} else {
						interpolatedValue = 0.5D * (nextValue + interpolatedValue);
					}
				}

				partialRun = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[index] < value;
				if (SplineInterpolator.mode == Phase.NONE || partialRun) {
					SplineInterpolator.emit(renderTask, interpolatedValue, index, last);
				} else {
					SplineInterpolator.emitRaw(RenderTask.getBufferCopy(), interpolatedValue, 0.0D);
				}
			}

			if (SplineInterpolator.mode == Phase.NONE || partialRun) {
				// Emitted runs advance the cursor to the sample after the run; others by one entry.
				index = last + 1;
			} else {
				index++;
			}

			// With a count of 0 or 1, the loop body runs exactly once.
			if (index > count - 1) {
				return;
			}
		}
	}
}
