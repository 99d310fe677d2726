package app.render7;

import lib.core.common.Profiler;
import lib.core.common.mode.Mode;
import lib.core.common.mode.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Region;

import app.curve10.Tracer;

import app.curve13.Buffer2;

import app4.Partition.RenderTask;

import app.curve20.MergeOps;

public final class RangeTask2 implements Runnable {
	public final long rangeEnd;
	public final long rangeStart;
	public final long offset;
	public final long step;
	public final Buffer2 source;
	public final Buffer2 target;

	/**
	 * Constructs the range task.
	 *
	 * @param rangeStart where the current range starts
	 * @param rangeEnd the length added to the start to get the limit
	 * @param blockSize the initial chunk size
	 * @param maskStart the source buffer
	 * @param data the target buffer
	 * @param scratch the offset passed to the chunk operations
	 */
	public RangeTask2(
		long rangeStart, long rangeEnd, long blockSize, Buffer2 maskStart,
		Buffer2 data, long scratch
	) {
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
		this.step = blockSize;
		this.source = maskStart;
		this.target = data;
		this.offset = scratch;
	}

	@Override
	public void run() {
		// rangeEnd is a length, not an end position. With rangeStart 100 and rangeEnd 4096, the
		// limit is 4196.
		long limit = rangeStart + rangeEnd;
		long chunk = step;
		// Shrink the chunk by a factor of four until it is small enough, merging at each level
		while (chunk > 512L) {
			// Each level quarters the chunk. A step of 4096 merges at 1024 and then at 256, and
			// stops at 256.
			chunk >>= 2;
			MergeOps.mergeChunk(chunk, source, limit - chunk, target, offset -
					(chunk >> 1));
		}
		// The last chunk before the limit is written first, with index 1.
		MergeOps.writeChunk(chunk, 1L, source, limit - chunk, offset,
				target);
		long count3 = 0L;
		// Because startOff is rangeStart minus chunk, the first pass writes at limit minus
		// 2*chunk. Later passes walk back one chunk at a time. If rangeEnd is no larger than
		// chunk, nothing more is written.
		long startOff = rangeStart - chunk;
		long remaining = rangeEnd - chunk;
		while (remaining > 0L) {
			count3 += 1L;
			MergeOps.writeChunk(chunk, MergeOps.chunkIndex(chunk, remaining, count3,
					source, rangeStart, offset, target), source, startOff + remaining, offset,
					target);
			remaining -= chunk;
		}
	}

	/**
	 * Walks the lookup table in groups and reports each group to the tracer.
	 *
	 * @param src the task the groups are reported for
	 * @param tracer not used
	 */
	public void refineBoundary(
		RenderTask src,
		Region tracer) {
		// A zero tolerance hands the whole task to the tracer and skips the table walk.
		if (Tracer.tolerance == 0.0) {
			Tracer.handleTask(this, src);
			return;
		}
		int columns = 0;
		int samples = RenderTask.getBufferLimit();
		// Index 0 is read before any check, so the table must not be empty.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double low = 0.0;
			double value;
			int end;
			if (Tracer.mode != Mode.NONE) {
				low = first - Tracer.tolerance * 0.001;
				// Extend the group while the following entries stay below the first value
				end = columns;
				while (end < samples - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				end = Math.max(MathUtil.ceil(Tracer.tolerance), 1) + columns - 1;
				value = TableLookup.values[columns];
				if (end < samples) {
					low = TableLookup.values[end];
				}
			}
			boolean matched = false;
			// A group that runs past the sample limit is not emitted.
			if (end < samples) {
				if (Tracer.phase != Phase.START) {
					if (Tracer.phase != Phase.END) {
						// Only END uses the low bound. Other non-START phases use the midpoint of
						// low and value.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				matched = Tracer.mode == Mode.DISCRETE && TableLookup.values[columns] < first;
				if (Tracer.mode == Mode.NONE || matched) {
					Tracer.emitRange(src, value, columns, end);
				} else {
					Tracer.emitValue(RenderTask.current(), value, 0.0);
				}
			}
			// Outside the NONE mode an unmatched group advances the start index by one
			int next = (Tracer.mode != Mode.NONE && !matched) ? columns + 1 : end + 1;
			columns = next;
			if (next > samples - 1) {
				return;
			}
		}
	}

}
