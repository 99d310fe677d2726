/*
 * Counts mobs per category against a capacity and adds each counted mob's position, weighted by a
 * span value, into a running sum. fits stores the position, type and span end it looked up, and
 * updateCount reuses that end when it is called with the same position and type, so a checkFit
 * followed by an update for the same mob does only one lookup. hasRoomFor compares a category's
 * count with its share of the capacity. rebalance walks TableLookup.values segment by segment and
 * reports one value for each segment.
 */
package app3;

import lib.shared.core.settings.Mode;
import lib.shared.core.settings.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import app.MobCategory;

import app.curve3.TableLookup;

import app.curve4.Span;

import app.curve5.CurveFitter2;

import motion.curve9.MovementHelper;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import game.text.layout.EntityType;
import app.curve15.RenderTask;

import app.curve16.WeightedSum;
import app5.ArraySorter;

import app.render6.ChunkAccess;

import app.curve22.Mob;

public class SizedCache {
	private static String[] messages;
	private final int capacity;
	private final Object2IntOpenHashMap<MobCategory> counts;
	private final WeightedSum sizer;
	/**
	 * A view over counts: it shows later increments but cannot be written through.
	 */
	private final Object2IntMap<MobCategory> unmodifiableCounts;
	/**
	 * Cache from the most recent fits call, read back by updateCount.
	 */
	private Vector3 lastKey;
	private EntityType<?> lastNode;
	private double lastValue;

	private SizedCache(int capacity, Object2IntOpenHashMap<MobCategory> counts, WeightedSum sizer) {
		this.capacity = capacity;
		this.counts = counts;
		this.sizer = sizer;
		this.unmodifiableCounts = Object2IntMaps.unmodifiable(counts);
	}

	/**
	 * Fits when the sum evaluated at the position with the span's end is at most the span's start.
	 * With no span, it fits and 0.0 is cached.
	 */
	private boolean fits(EntityType<?> entity, Vector3 position, ChunkAccess world) {
		this.lastKey = position;
		this.lastNode = entity;
		Span span = MovementHelper.lookup(position, world).forType(entity);
		if (span != null) {
			this.lastValue = span.getEnd();
			return this.sizer.evaluate(position, this.lastValue) <= span.getStart();
		}
		this.lastValue = 0.0;
		return true;
	}

	private void updateCount(Mob entity, ChunkAccess world) {
		double meta;
		EntityType<?> mobType = entity.getType();
		Vector3 worldPosition = entity.getPos();
		// Cache hit needs an equal position and the same type instance. Anything else repeats the
		// lookup.
		if (!worldPosition.equals(this.lastKey) || mobType != this.lastNode) {
			Span span = MovementHelper.lookup(worldPosition, world).forType(mobType);
			meta = span == null ? 0.0 : span.getEnd();
		} else {
			meta = this.lastValue;
		}
		this.sizer.add(worldPosition, meta);
		this.counts.addTo(mobType.getCategory(), 1);
	}

	public int getCapacity() {
		return this.capacity;
	}

	public Object2IntMap<MobCategory> getUnmodifiableCounts() {
		return this.unmodifiableCounts;
	}

	private boolean hasRoomFor(MobCategory group) {
		// Multiplies before dividing, in integers: weight 15, capacity 70, total 70 gives 15, so
		// room lasts while the count is below 15. Weight 1, capacity 10, total 70 gives 0, so
		// there is never room.
		int i = group.weight() * this.capacity / MovementHelper.total();
		return this.counts.getInt(group) < i;
	}

	public SizedCache(int mobCount, Object2IntOpenHashMap<MobCategory> weights, WeightedSum density, ArraySorter world) {
		this(mobCount, weights, density);
	}

	public static boolean isUnderLimit(SizedCache cache, MobCategory group) {
		return cache.hasRoomFor(group);
	}

	public static void update(SizedCache cache, Mob entity, ChunkAccess world) {
		cache.updateCount(entity, world);
	}

	public static boolean checkFit(SizedCache cache, EntityType<?> entity, Vector3 position, ChunkAccess world) {
		return cache.fits(entity, position, world);
	}

	public void rebalance(RenderTask renderTask, CurveFitter2 fitter) {
		// A zero tolerance hands the work to SplineInterpolator.create and skips the table walk.
		final boolean disabled = SplineInterpolator.tolerance != 0.0;
		if (!disabled) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();
		// Walk the table segment by segment and report each segment's value
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The segment runs on while the next entry is below first. Its bound is first
				// minus tolerance/1000.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Segment width is floor(tolerance), at least 1: tolerance 3.7 from start 0 gives
				// end 2. lower stays 0.0 when end is past the table.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			// A segment that ends past limit reports nothing.
			if (end < limit) {
				// SURFACE keeps value and OCEAN_FLOOR takes lower. Other kinds take the midpoint,
				// so lower 2 and value 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// In STEPPED mode, advancing needs an entry below first at start. Otherwise start
				// moves on by one entry and the value goes through report instead.
				advance = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.reportRange(renderTask, value, start, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// Stops once start passes the last index. Every pass moves start on by at least one
			// entry, so the loop terminates.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
