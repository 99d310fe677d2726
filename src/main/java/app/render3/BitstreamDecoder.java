/*
 * Groups static helpers with one instance rendering method. configure fills a Registry with new
 * service objects, pack turns an int array into longs through BitPacker, and decodeBlocks
 * recomputes two per-cell levels from a cell's neighbours in each Direction. render walks
 * TableLookup.values in runs chosen by SplineInterpolator's mode and filter, and emits each run or
 * a line. A 2048-byte table is filled with 0xFF once at class load and shared through getTable.
 */
package app.render3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.Arrays;

import app.TypeDescriptor;
import app.curve.DecoderConstants;
import app.layout.ChunkRenderer;
import app.curve2.PathWalker2;

import app.curve3.TableLookup;

import geometry.Bounds2;

import util.Util2;

import app2.context.Context25;
import app2.Checksum;

import app3.InputReader;
import app.search2.CurveRenderer;

import app.curve10.SplineInterpolator;
import app.curve10.Tracker;
import app.curve10.Registry;
import app.curve10.Accumulator;

import app.curve14.Cursor;

import app.text.layout.PageCarousel;
import app.curve15.RenderTask;
import app.curve15.SegmentSeeker;
import app.search3.IntervalSearcher;

import app.curve16.BitPacker;
import app.search5.Handler;
import app.curve17.CurveSolver;

import app.curve19.ChangeEvent2;

import app.sampling.Direction;

import app.curve20.Chunk;

import app.render5.Timeline2;

import app.curve23.RangeSearch;

public class BitstreamDecoder {

	private static String[] labels;

	public static final int BLOCK_SIZE = 0x40;

	/**
	 * getTable returns this same array, so a write by any caller is seen by every other caller.
	 */
	private static final byte[] table = new byte[0x800];

	public static int count, index, limit;

	static {
		Arrays.fill(table, (byte) 0xFF);
	}

	public BitstreamDecoder() {
	}

	public static void configure(Registry registry) {

		// The carousel is built before any service is registered, and its observer and PRIMARY
		// submission come between registrations, so reordering these calls changes which services
		// exist at each step.
		PageCarousel carousel = new PageCarousel(registry, null,
				ChangeEvent2::onChange, ChangeEvent2::onReset);

		registry.register(DecoderConstants.INTERVAL_SEARCHER,
				new IntervalSearcher());
		registry.register(DecoderConstants.CURVE_SOLVER, new CurveSolver());
		registry.register(DecoderConstants.CONTEXT, new Context25());
		registry.register(DecoderConstants.HOST, new PathWalker2());
		registry.register(DecoderConstants.CURVE_RENDERER, new CurveRenderer());

		carousel.addObserver(DecoderConstants.OBSERVER);

		registry.register(DecoderConstants.ACCUMULATOR, new Accumulator());
		registry.register(DecoderConstants.TRACKER, new Tracker());
		registry.register(DecoderConstants.CHECKSUM, new Checksum());

		carousel.submit(DecoderConstants.PRIMARY, 0x3, 0x14, 0x1b,
				Util2::apply, Handler::handle,
				TypeDescriptor.sqlTypeC, TypeDescriptor.objectTypeA);

		registry.register(DecoderConstants.RANGE_SEARCH,
				new RangeSearch(registry));

		registry.register(DecoderConstants.INPUT_READER, new InputReader());
		registry.register(DecoderConstants.CHUNK_RENDERER,
				new ChunkRenderer(registry));
		registry.register(DecoderConstants.SEGMENT_SEEKER, new SegmentSeeker());
	}

	private static long[] packValues(int[] values) {

		return BitPacker.packBits(9, values.length, i -> values[i]);
	}

	/**
	 * Sets each level to one less than the highest neighbour value, and a neighbour at 15 gives
	 * 14, except that 15 at the neighbour with dy 1 keeps levelA at 15. For example, A values of 7
	 * and 12 give levelA 11. Coordinates run from 0 to 15 inside a section, and a vertical
	 * neighbour past that range is read from the adjacent section in timeline.
	 */
	private static void fillBlocks(Timeline2 timeline, Chunk chunk, int section,
			int x, int y, int z) {

		int levelB = 0, levelA = 0;

		for (Direction dir : Direction.values()) {

			Cursor cursorA = chunk.cursorA();
			Cursor cursorB = chunk.cursorB();

			int sx = x + dir.dx();
			int sy = y + dir.dy();
			int sz = z + dir.dz();

			if (dir.dx() == 0) {

				if (dir.dy() != 0) {

					// the neighbour lies in the section above or below
					if (sy == 0x10 || sy == -1) {

						if (sy != 0x10) {
							section--;
							sy = 0xF;

						} else {
							section++;
							sy = 0x0;
						}

						// There are no sections outside 0 to 15, and a missing chunk is skipped,
						// so edge cells take levels only from the other neighbours.
						if (section == 0x10 || section == -1)
							continue;

						Chunk neighbor = timeline.getTracks()[section];

						if (neighbor == null)
							continue;

						cursorA = neighbor.cursorA();
						cursorB = neighbor.cursorB();
					}

				} else if (dir.dz() != 0) {

					if (sz == 0x10 || sz == -1)
						continue;
				}

			} else if (sx == 0x10 || sx == -1)
				continue;

			if (cursorB != null && levelB != 0xF) {

				byte level = cursorB.valueAt(sx, sy, sz);

				if (level == 0xF)
					levelB = 0xE;

				else if (level > levelB)
					levelB = level - 1;
			}

			// Once levelA reaches 15 no neighbour can raise it, so later reads are skipped.
			if (cursorA != null && levelA != 0xF) {

				byte level = cursorA.valueAt(sx, sy, sz);

				if (level == 0xF) {

					if (dir.dy() == 0x1)
						levelA = 0xF;

					else
						levelA = 0xE;

				} else if (level > levelA)
					levelA = level - 1;
			}
		}

		// A zero level is not written, and a chunk without data is given a new 2048-byte array
		// before levelA goes in.
		if (levelA != 0) {
			
			if (!chunk.hasData()) {
				
				chunk.setData(new byte[0x800]);
			}
			
			chunk.cursorA().update(x, y, z, levelA);
		}

		if (levelB != 0)
			chunk.cursorB().update(x, y, z, levelB);
	}

	// packs two 26-bit values into one long, the first in the upper bits
	private static long combine(int high, int low) {

		// high is shifted by 38, so it fills bits 38 to 63 and bits 26 to 37 stay zero. combine(1,
		// 2) gives 274877906946, and a high value with bit 25 set gives a negative long.
		return (long) (high & 0x3FFFFFF) << 0x26 | low & 0x3FFFFFF;
	}

	public static void decodeBlocks(Timeline2 timeline, Chunk chunk, int section,
			int x, int y, int z) {

		fillBlocks(timeline, chunk, section, x, y, z);
	}

	public static long[] pack(int[] values) {

		return packValues(values);
	}

	public static byte[] getTable() {

		return table;
	}

	public void render(RenderTask task, Bounds2 bounds) {

		// A zero scale hands the whole task to renderDirect and skips all run logic below.
		if (SplineInterpolator.scale == 0.0) {

			SplineInterpolator.renderDirect(this, task);
			return;
		}

		int start = 0;
		// This local hides the static field limit.
		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		m.a();

		while (true) {

			double low = 0.0;
			int end;
			double value;

			// Outside mode ap.a, a run covers the following values that are below first, and low
			// sits scale thousandths under first.
			if (SplineInterpolator.mode != ap.a) {

				low = first - SplineInterpolator.scale * 1.0E-3;

				end = start;

				while (end < limit - 1
						&& TableLookup.values[end + 1] < first)
					end++;

				value = first;

			} else {

				// In mode ap.a a run spans d.a(scale) values, at least one. If d.a returns 3 and
				// start is 0, the run is 0 to 2 and the next pass starts at 3.
				end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;

				value = TableLookup.values[start];

				if (end < limit)
					low = TableLookup.values[end];
			}

			// whether the next pass starts after the current run
			boolean advance = false;

			if (end < limit) {

				// Filter ao.a keeps value, ao.c replaces it with low, and any other filter
				// averages the two.
				if (SplineInterpolator.filter != ao.a) {

					if (SplineInterpolator.filter != ao.c)
						value = 0.5 * (low + value);

					else
						value = low;
				}

				advance = SplineInterpolator.mode == ap.b
						&& TableLookup.values[start] < first;

				if (SplineInterpolator.mode == ap.a || advance)
					SplineInterpolator.emit(task, value, start, end);

				else
					SplineInterpolator.emitLine(RenderTask.current(), value,
							0.0);
			}

			// end is never below start, so next always grows and the loop ends once it passes
			// limit - 1.
			int next = start + 1;

			if (SplineInterpolator.mode == ap.a || advance)
				next = end + 1;

			start = next;

			if (next > limit - 1)
				return;
		}
	}
}
