/*
 * Caches per-block lookups from a ChunkSource inside a box made of whole 16-block cells that spans
 * two positions plus padding. Scorer queries are answered from flat arrays indexed by localIndex,
 * or by passing the call on to the source. The three arrays come from shared static pools. clear
 * acquires and resets them and must run before anything is cached, and release hands them back.
 * Until the next clear, edgeOf and getNode simply forward to the source. search separately walks
 * the TableLookup values in windows and passes each window's value to SplineInterpolator.
 */
package app.curve4;

import engine.common.util.Profiler;
import engine.common.util.state.Mode;
import engine.common.util.state.Phase;
import engine.common.util.math.MathUtil;

import java.util.Arrays;

import app.curve.Element2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve11.PathSearch;

import app.curve15.ArrayPool;
import app.curve15.RenderTask;
import app.text.layout.BlockPos2;
import app.search.sorted.BlockState;

import app.curve16.Scorer;

import app.curve18.Direction;

import app.animation.curve.Bounds7;

import app.render5.FluidState;

import app.render7.Filter3;
import app.render7.CostKind;

import app.curve23.PointLocator;
import app.curve23.ChunkSource;

import app.curve13.OctreeNode;

public class PathFinder implements Scorer {
	private static String[] labels;
	private final ChunkSource source;
	private final int minX;
	private final int minY;
	private final int minZ;
	private final int sizeX;
	private final int sizeY;
	private final int sizeZ;
	private final int sliceStride;
	/**
	 * clear resets this to -1 and getIndexes hands it out; nothing in this class reads it.
	 */
	private int[] indexes;
	/**
	 * Per-block cache of edgeOf results indexed by localIndex. A null entry means not loaded yet,
	 * and the whole array is null before clear and after release.
	 */
	private BlockState[] chunks;
	private BasePanel[] nodes;
	private final int volume;
	private PathSearch observer;
	/**
	 * These pools are shared by every PathFinder, so arrays returned by one instance's release may
	 * be reused by another instance's clear.
	 */
	private static final ArrayPool intCache;
	private static final ArrayPool chunkCache;
	private static final ArrayPool nodeCache;

	static {
		intCache = new ArrayPool(int.class, 16);
		chunkCache = new ArrayPool(BlockState.class, 16);
		nodeCache = new ArrayPool(BasePanel.class, 16);
	}

	public PathFinder(final ChunkSource source, final BlockPos2 from, final BlockPos2 to, int padding) {
		this.source = source;
		// bounds in 16-block cells, widened by the padding
		final int cellMinX = from.getOriginX()-padding>>4;
		final int cellMinY = from.getOriginY()-padding>>4;
		final int cellMinZ = from.getOriginZ()-padding>>4;
		final int cellMaxX = to.getOriginX()+padding>>4;
		final int cellMaxY = to.getOriginY()+padding>>4;
		final int cellMaxZ = to.getOriginZ()+padding>>4;
		// Each size is positive only when the padded coordinate of to falls in or past the cell of
		// the padded coordinate of from.
		this.sizeX = cellMaxX-cellMinX+1<<4;
		this.sizeY = cellMaxY-cellMinY+1<<4;
		this.sizeZ = cellMaxZ-cellMinZ+1<<4;
		this.sliceStride = this.sizeX*this.sizeZ;
		this.volume = this.sizeX*this.sizeY*this.sizeZ;
		this.minX = cellMinX<<4;
		this.minY = cellMinY<<4;
		this.minZ = cellMinZ<<4;
	}

	/**
	 * Flattens to y-major, then z, then x order. In a 48-block box (stride 2304), dx 1, dy 2, dz 3
	 * maps to 2*2304+3*48+1 = 4753. Positions outside the box give -1.
	 */
	public int localIndex(final BlockPos2 pos) {
		final int dx = pos.getOriginX()-this.minX;
		if (dx<0||dx>=this.sizeX) {
			return -1;
		}
		final int dy = pos.getOriginY()-this.minY;
		if (dy<0||dy>=this.sizeY) {
			return -1;
		}
		final int dz = pos.getOriginZ()-this.minZ;
		if (dz<0||dz>=this.sizeZ) {
			return -1;
		}
		return dy*this.sliceStride+dz*this.sizeX+dx;
	}

	@Override
	public int computeDistance(final CostKind kind, final BlockPos2 pos) {
		return this.source.computeDistance(kind, pos);
	}

	@Override
	public BlockState edgeOf(final BlockPos2 pos) {
		// Positions outside the box, or calls made while no arrays are held, go straight to the
		// source without caching.
		final int index = this.localIndex(pos);
		if (index<0||index>=this.volume||this.chunks==null) {
			return this.source.edgeOf(pos);
		}
		BlockState state = this.chunks[index];
		// A null result from the source is not remembered, so the source is asked again on the
		// next call.
		if (state==null) {
			state = this.source.edgeOf(pos);
			this.chunks[index] = state;
		}
		return state;
	}

	public void clear() {
		if (this.indexes==null) {
			this.indexes = (int[]) PathFinder.intCache.acquire(this.volume);
		}
		if (this.chunks==null) {
			this.chunks = (BlockState[]) PathFinder.chunkCache.acquire(this.volume);
		}
		if (this.nodes==null) {
			this.nodes = (BasePanel[]) PathFinder.nodeCache.acquire(this.volume);
		}
		// All three fills must come before initChunks, otherwise the prefilled middle cell would
		// be wiped.
		Arrays.fill(this.indexes, -1);
		Arrays.fill(this.chunks, null);
		Arrays.fill(this.nodes, null);
		this.initChunks();
	}

	private void initChunks() {
		// for the default 48-block volume, prefill the middle 16x16x16 region
		if (this.sizeX==48&&this.sizeY==48&&this.sizeZ==48) {
			final Element2 cell = this.source.getCell(1, 1);
			final OctreeNode pos = new OctreeNode();
			for (int y = 16; y<32; y++) {
				final int yOffset = y*this.sliceStride;
				for (int z = 16; z<32; z++) {
					final int zOffset = z*this.sizeX;
					for (int x = 16; x<32; x++) {
						pos.setOrigin(this.minX+x, this.minY+y, this.minZ+z);
						this.chunks[yOffset+zOffset+x] = cell.edgeOf(pos);
					}
				}
			}
		}
	}

	/**
	 * After this, edgeOf and getNode fall back to the source until clear runs again.
	 */
	public void release() {
		PathFinder.intCache.release(this.indexes);
		this.indexes = null;
		PathFinder.chunkCache.release(this.chunks);
		this.chunks = null;
		PathFinder.nodeCache.release(this.nodes);
		this.nodes = null;
	}

	public int[] getIndexes() {
		return this.indexes;
	}

	public BasePanel getNode(final BlockPos2 pos) {
		final int index = this.localIndex(pos);
		// Uses the same caching scheme as edgeOf, for nodes created by the source.
		if (index<0||index>=this.volume||this.nodes==null) {
			return this.source.createNode(pos);
		}
		BasePanel node = this.nodes[index];
		if (node==null) {
			node = this.source.createNode(pos);
			this.nodes[index] = node;
		}
		return node;
	}

	@Override
	public BlockEntity locate(final BlockPos2 pos) {
		return this.source.locate(pos, Filter3.ALL);
	}

	public BlockEntity locate(final BlockPos2 pos, final Filter3 filter) {
		return this.source.locate(pos, filter);
	}

	@Override
	public boolean isValid(final BlockPos2 pos) {
		return this.source.isValid(pos);
	}

	@Override
	public FluidState segmentOf(final BlockPos2 pos) {
		// Goes through edgeOf, so the fluid comes from the cached state when one exists.
		return this.edgeOf(pos).getFluid();
	}

	@Override
	public int indexOf(final BlockPos2 pos, final PointLocator locator) {
		return this.source.indexOf(pos, locator);
	}

	@Override
	public Bounds7 getSource2() {
		return this.source.getSource2();
	}

	public PathSearch getObserver() {
		return this.observer;
	}

	public void setObserver(final PathSearch observer) {
		this.observer = observer;
	}

	@Override
	public float computeScore(final Direction direction, final boolean flag) {
		return this.source.computeScore(direction, flag);
	}

	public void search(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create instead of windowing.
		if (SplineInterpolator.tolerance==0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double reference = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double target = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase!=Phase.COUNT) {
				// the tolerance is a time window in milliseconds
				target = reference-SplineInterpolator.tolerance*0.001;
				end = start;
				// Grows the window while the next entry is below the first table value, stopping
				// at limit-1.
				while (end<limit-1&&TableLookup.values[end+1]<reference) {
					end++;
				}
				value = reference;
			}
			else {
				// the tolerance is a number of entries
				end = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance),1)+start-1;
				// With tolerance 3 and start 0, the window is entries 0 to 2: value is taken from
				// entry 0 and target from entry 2.
				value = TableLookup.values[start];
				if (end<limit) {
					target = TableLookup.values[end];
				}
			}
			// Outside COUNT, start moves past the window only when advance is true; otherwise it
			// moves on by one entry.
			boolean advance = false;
			// If the window runs past the buffer, nothing is applied. In COUNT, start then moves
			// to limit or beyond and the loop ends.
			if (end<limit) {
				if (SplineInterpolator.mode!=Mode.FIRST) {
					if (SplineInterpolator.mode!=Mode.LAST) {
						// When mode is neither FIRST nor LAST, the midpoint is used; for example,
						// value 10 and target 14 give 12.
						value = 0.5*(target+value);
					}
					else {
						value = target;
					}
				}
				advance = SplineInterpolator.phase==Phase.TIME&&TableLookup.values[start]<reference;
				if (SplineInterpolator.phase==Phase.COUNT||advance) {
					SplineInterpolator.applyRange(task, value, start, end);
				}
				else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}
			if (SplineInterpolator.phase==Phase.COUNT||advance) {
				start = end+1;
			}
			else {
				start++;
			}
			// start grows by at least one on each pass, so the loop always ends once start passes
			// limit-1.
			if (start>limit-1) {
				return;
			}
		}
	}

}
