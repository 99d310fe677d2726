/*
 * Places a random number of features from a group, and fills a render task by walking
 * TableLookup.values in spans. The config-typed place casts to FeatureGroup and forwards to the
 * group overload. fill reads SplineInterpolator's static scale, mode and kind on every pass and
 * hands each span to one of its create overloads.
 */
package app.render.curve;

import engine.client.system.Profiler;
import engine.client.system.state.Mode;
import engine.client.system.state.Phase;
import engine.client.system.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import placement.group.FeatureGroup;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.text.layout.Vector3;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class ConfiguredFeature extends Feature {
	
	public ConfiguredFeature(Codec codec) {
		super(codec);
	}
	
	public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, HeightRange heightRange, Random random, Vector3 pos, FeatureGroup group) {
		// nextInt(5) gives 0 to 4, so num runs from count minus 3 to count plus 1; count 4 gives 1
		// to 5 placements, and a num of zero or less places nothing.
		final int num = random.nextInt(0x237 & 0xc45) -
			(0x4a11 ^ 0x4a12) + group.count;
		
		for (int i = 0x7427 & ~0x7467; i < num;) {
			// Picks with replacement; an empty list throws once num is positive.
			final int index = random.nextInt(group.features.size());
			group.features.get(index).place(level, chunkGenerator, heightRange, random, pos);
			++i;
		}
		
		return (0x4288 ^ 0x4289) != 0;
	}
	
	@Override
	public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, HeightRange heightRange,
				         Random random, Vector3 pos, CarverConfiguration config) {
		// A config that is not a FeatureGroup throws ClassCastException.
		return place(level, chunkGenerator, heightRange, random, pos,
			(FeatureGroup) config);
	}
	
	@Override
	public void fill(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator and skips the span walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		final int limit = RenderTask.getBufferLimit();
		
		int start = 0x6348 & ~0x6378;
		
		final double startVal = TableLookup.values[0x51a9 & ~0x51ad];
		
		Profiler.push();
		
		while (true) {
			double value, next = 0.0;
			int index, end;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				next = startVal - SplineInterpolator.scale * 0.001;
				index = start;
				
				// Stops one short of limit so index + 1 stays in range.
				while (index < limit - (0x90d & 0x491) &&
					TableLookup.values[index + (0x4b69 & 0x2405)] < startVal)
					++index;
				
				value = startVal;
			} else {
				// Scale 3.7 from start 0 gives index 2, a span of entries 0 to 2, and a next start
				// of 3.
				index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start -
					(0x1201 & 0x4021));
				
				value = TableLookup.values[start];
				
				if (index < limit)
					next = TableLookup.values[index];
			}
			
			end = index;
			
			// from here on, index only marks whether the span was emitted as a partial one
			if (end >= limit) {
				index = ~0x54b8 & 0x54b8;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					// Any kind other than SURFACE or NEXT averages, so value 4 and next 2 give 3.
					if (SplineInterpolator.kind == Mode.NEXT)
						value = next;
					else
						value = 0.5 * (next + value);
				}
				
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < startVal)
					index = 0x823 & 0x3201;
				else
					index = 0x665a & ~0x6f5a;
				
				if (SplineInterpolator.mode == Phase.NONE || index != 0)
					SplineInterpolator.create(task, value, start, end);
				else
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
			}
			
			// a handled range moves start past it; otherwise start moves on by one entry
			final int nextStart;
			
			if (SplineInterpolator.mode == Phase.NONE || index != 0)
				nextStart = end + (0x90 ^ 0x91);
			else
				nextStart = start + (0x1201 & 0x4021);
			
			start = nextStart;
			
			// Stopping once nextStart reaches limit keeps start a valid index.
			if (nextStart > limit - (0x6021 ^ 0x6020))
				return;
		}
	}
}
