/*
 * Keeps small per-position levels in a hash map and walks a table of distances to report segments
 * or points to Interpolator. Level 7 means no entry: the map returns 7 for missing keys, and
 * applyLevel removes the key instead of storing 7. computeLength gives level 0 for positions found
 * in source and 7 for all others.
 */
package app.curve11;

import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;

import app.curve.AbstractCache2;

import app.curve3.TableLookup;

import curve5.Bounds2;

import curve10.Interpolator;

import domain.curve15.Path6;
import app.search.sorted.ForcedChunksSavedData;

public final class LevelCache extends AbstractCache2 {
	private final Long2ByteMap levels4;
	public final ForcedChunksSavedData source;

	public LevelCache(ForcedChunksSavedData source) {
		super(7, 16, 256);
		this.levels4 = new Long2ByteOpenHashMap();
		// Because missing keys read back as 7, getLevel and the removal in applyLevel agree on
		// what "unset" means.
		this.levels4.defaultReturnValue((byte) 7);
		this.source = source;
	}

	@Override
	public int computeLength(long packedPos) {
		int maxLevel;
		if (!ForcedChunksSavedData.contains(this.source, packedPos))
			maxLevel = 7;
		else
			maxLevel = 0;
		return maxLevel;
	}

	@Override
	public int getLevel(long packedPos) {
		return this.levels4.get(packedPos);
	}

	@Override
	public void applyLevel(long packedPos, int level) {
		// For example, applyLevel(p, 7) drops p, and getLevel(p) then returns 7 from the default.
		if (level <= 6)
			this.levels4.put(packedPos, (byte) level);
		else
			this.levels4.remove(packedPos);
	}

	public void clearAll() {
		super.drain(Integer.MAX_VALUE);
	}

	@Override
	public void runUpdates(Path6 waveFront, Bounds2 visitor) {
		// A zero step leaves no stride to walk, so the whole waveFront is emitted at once.
		if (!(Interpolator.step != 0)) {
			Interpolator.emit(this, waveFront);
			return;
		}
		int startIndex = 0;
		int segmentCount = Path6.count();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double endDistance = 0.0;
			int index;
			double distance;
			int endIndex;
			if (Interpolator.mode != Phase.NONE) {
				endDistance = first - Interpolator.step * 0.001;
				index = startIndex;
				// Stops at the last index before the table reaches first, and never runs past
				// segmentCount - 1.
				while (index < segmentCount - 1 && TableLookup.values[index + 1] < first)
					index++;
				distance = first;
				endIndex = index;
			} else {
				// The stride is at least one entry: step 3.7 with startIndex 2 gives index 4, and
				// step 0.5 gives index 2.
				index = Math.max(MathUtil.floor(Interpolator.step), 1) + startIndex - 1;
				distance = TableLookup.values[startIndex];
				endIndex = index;
				if (index < segmentCount)
					endDistance = TableLookup.values[index];
			}

			boolean advance;
			// When the range runs past the table, nothing is reported and the next start goes past
			// the end.
			if (endIndex >= segmentCount) {
				advance = false;
			} else {
				if (Interpolator.filter != Mode.SURFACE) {
					if (Interpolator.filter == Mode.OCEAN_FLOOR)
						distance = endDistance;
					else
						distance = 0.5 * (endDistance + distance);
				}
				advance = Interpolator.mode == Phase.CLAMPED && TableLookup.values[startIndex] < first;
				if (Interpolator.mode == Phase.NONE || advance)
					Interpolator.report(waveFront, distance, startIndex, endIndex);
				else
					Interpolator.reportPoint(Path6.current(), distance, 0.0);
			}

			// outside NONE mode the start index moves past the range after a segment report;
			// otherwise startIndex moves on by one entry
			int nextIndex;
			// In NONE mode, or when advance holds, the start jumps past endIndex.
			if (Interpolator.mode != Phase.NONE && !advance)
				nextIndex = startIndex + 1;
			else
				nextIndex = endIndex + 1;
			startIndex = nextIndex;
			if (nextIndex > segmentCount - 1)
				return;
		}
	}
}
