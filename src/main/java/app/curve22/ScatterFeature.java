/*
 * Decides whether a feature may be placed at a position and fills a render task with values read
 * from TableLookup.values. The CurveCodec place method seeds the random from the block coordinates
 * and the seed, then rejects the position if a sampler point falls within a 21 by 21 square around
 * it. The CarverConfiguration override casts and delegates to it. fill walks the table in runs,
 * with its behaviour set by SplineInterpolator's static tolerance, mode and kind.
 */
package app.curve22;

import base.core.engine.state.Mode;
import base.core.engine.state.Phase;
import base.core.engine.util.MathUtil;
import base.core.engine.Profiler;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import java.util.List;

import app.curve.HeightRange;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.cache.loader.PieceAccess;
import app.cache.loader.BasePanel;
import app2.ChunkFactory;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import text.layout.entity.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;

import app.render.curve.MotionSegment;

import app.curve20.SeededRandom;

import app.curve23.CarverConfiguration;

public class ScatterFeature extends Category {
	/**
	 * Built once in the static block with one entry, and returned as the same list to every
	 * caller.
	 */
	private static final List<BasicStroke2> placements;

	static {
		BasicStroke2[] entries = new BasicStroke2[1];
		entries[0] = new BasicStroke2(EntityType.DEFAULT, 1, 1, 1);
		placements = Lists.newArrayList(entries);
	}

	public ScatterFeature(Codec codec) {
		super(codec);
	}

	@Override
	public List<BasicStroke2> getPlacedFeatures() {
		return placements;
	}

	public boolean place(HeightRange range, PieceAccess access, long seed, SeededRandom random, int x, int z,
			BasePanel panel, Point2 origin, CurveCodec config) {
		// For example x=35, z=20 gives 2 ^ 16 ^ seed, so every position in one 16-cell block gets
		// the same seed.
		random.setSeed((x >> 4) ^ ((z >> 4) << 4) ^ seed);
		// Discards one draw, so the one-in-five test uses the second value.
		random.nextInt();
		// one position in five qualifies, and only if no sampled position lies within 10 cells
		if (random.nextInt(5) == 0) {
			// Samples 441 cells, including x,z itself, so a sampler point at the position also
			// rejects it.
			for (int cellX = x - 10; cellX <= x + 10; cellX++) {
				for (int cellZ = z - 10; cellZ <= z + 10; cellZ++) {
					Point2 sampled = Category.SAMPLER.sample(range.getRegistry().get(Category.SAMPLER), seed,
							random, cellX, cellZ);
					if (cellX == sampled.x && cellZ == sampled.z) {
						return false;
					}
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public ChunkFactory<CurveCodec> getFactory() {
		return MotionSegment::new;
	}

	@Override
	public boolean place(HeightRange range, PieceAccess access, long seed, SeededRandom random, int x, int z,
			BasePanel panel, Point2 origin, CarverConfiguration config) {
		// Throws ClassCastException if config is not a CurveCodec.
		return place(range, access, seed, random, x, z, panel, origin, ((CurveCodec) config));
	}

	@Override
	public void fill(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands off to create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.push();
		// walks the table run by run, emitting one value for each run
		do {
			double low = 0.0D;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With tolerance 10, low is first minus 0.01; the run then grows while the
				// following values stay below first.
				low = first - (0.001D * SplineInterpolator.tolerance);
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Tolerance 3.7 with start 4 gives end 6, value values[4] and low values[6] when 6
				// is below limit.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}
			int next;
			if (end >= limit) {
				// In other modes end stays below limit while start does, so this is reached only
				// when limit is zero or less, and the loop then exits.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				if (SplineInterpolator.kind != Mode.EXACT) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = low;
					} else {
						// Averages the two ends, so value 4 and low 2 give 3.
						value = 0.5D * (low + value);
					}
				}
				boolean ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.fillRange(task, value, start, end);
					next = end + 1;
				} else {
					// Writes a single value and moves on by one entry.
					SplineInterpolator.fillValue(RenderTask.getTarget(), value, 0.0D);
					next = start + 1;
				}
			}
			start = next;
		} while (start <= limit - 1);
	}
}
