/*
 * A menu holds an input item in store entry 0 and a payment stack in entry 1, plus 36 player
 * inventory slots, and offers three rows of offers. Each change to its store reruns slotsChanged,
 * which counts POWER_SOURCE blocks near the merchant position, derives one demand per row from a
 * seeded Random and publishes a preview offer per row through data slots. canBuy checks a row,
 * rebuilds that row's offer list from the shared seed, applies it to the input, takes payment,
 * then resets the seed and rebuilds the preview. Every random draw goes through one Random that is
 * reseeded from randomSource's position before use. renderBg draws TableLookup.values under
 * SplineInterpolator's settings.
 */
package app.curve20;

import support.Profiler;
import support.modes.Mode;
import support.modes.Phase;
import support.math.MathUtil;

import java.util.List;
import java.util.Random;

import app.curve7.Inventory;
import app.curve7.SegmentSearcher;
import app.curve7.StackFactory;
import app.curve10.SplineInterpolator;
import app.curve11.ChunkCursor;
import app.curve14.Defaults;
import app.curve17.ItemStore;
import app.curve17.Plugin;
import app.curve21.Callback;
import app.curve23.Distances;
import app.cache.loader.Entity;
import app.cache.loader.Event;
import app.render.SplineSampler;
import app.render2.Settings;
import app.render3.SplineSegment;
import app.search5.Config;
import app.search5.Dispatcher;
import app.stats.Tracker;
import app.view.RenderContext;
import app.curve15.CodecUtil;
import app.curve15.PathSampler2;
import app4.Partition.RenderTask;
import app.curve15.SoundEvent;
import app.text.layout.Animator;
import app6.Cursor;
import app6.Flag;
import app.curve3.TableLookup;
import app2.ComponentContainer;

public class TradeMenu extends Dispatcher {
	private static String[] labels;
	private final ItemStore container;
	private final Plugin merchant;
	/**
	 * Shared by slotsChanged and getTradeOffers and reseeded before each use, so its state carries
	 * no meaning between calls.
	 */
	private final Random random;
	/**
	 * Its position is the seed for every reseed. It starts as the owner's index, is replaced after
	 * each purchase, and is registered as a data slot.
	 */
	private final Animator randomSource;
	/**
	 * Required value per row, where 0 marks a row that cannot be bought. These are published as
	 * data slots 0 to 2.
	 */
	public final int[] demands = new int[3];
	/**
	 * Encoded track of each row's preview offer, or -1 when the row has none. itemDamages holds
	 * the matching startIndex.
	 */
	public final int[] itemIds = new int[] { -1, -1, -1 };
	public final int[] itemDamages = new int[] { -1, -1, -1 };

	public TradeMenu(final int n, final Inventory inventory) {
		this(n, inventory, Plugin.DEFAULT);
	}

	public TradeMenu(final int n, final Inventory inventory, final Plugin merchant) {
		super(ComponentContainer.MERCHANT_MENU, n);
		// A two-entry store: entry 0 is the input and entry 1 is the payment, as getEntry(0) and
		// getEntry(1) show below.
		this.container = new PathSampler2(this, 0x4801 ^ 0x4803);
		this.random = new Random();
		this.randomSource = Animator.createDefault();
		this.merchant = merchant;
		// Store entry 0 is shown at (15,47), and entry 1 on the next line is shown at (35,47).
		this.addSlot(new SplineSegment(this, this.container, ~0x9cd & 0x8cd, 15, 47));
		this.addSlot(new SplineSampler(this, this.container, 0xffff8080 ^ 0xffff8081, 35, 47));
		// Inventory indices 9 to 35 are laid out in three rows of nine. For example, i=1 and j=2
		// gives index 20 at (44,102). With the nine below, menu slots 2 to 37 are inventory, which
		// quickMoveStack relies on.
		for (int i = ~0x7432 & 0x5412; i < (0x221f & 0x5483); ++i) {
			for (int j = 0x16a & ~0x11ea; j < 9; ++j) {
				this.addSlot(new ChunkCursor(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		// Inventory indices 0 to 8 are laid out in one row at y 142.
		for (int k = 0x143b & ~0x5d3b; k < 9; ++k) {
			this.addSlot(new ChunkCursor(inventory, k, 8 + k * 18, 0x2165 ^ 0x21eb));
		}
		// Registration order fixes the data slot indices: demands 0 to 2, then the seed, then item
		// ids 0 to 2, then damages 0 to 2.
		this.addDataSlot(Animator.fromArray(this.demands, 0xa8c & ~0x2a8c));
		this.addDataSlot(Animator.fromArray(this.demands, 0x1109 & 0x411));
		this.addDataSlot(Animator.fromArray(this.demands, 0x1312 & 0x4e3));
		this.addDataSlot(this.randomSource).setPosition(inventory.owner.getIndex());
		this.addDataSlot(Animator.fromArray(this.itemIds, 0x54b5 & ~0x7ef7));
		this.addDataSlot(Animator.fromArray(this.itemIds, 0x28 ^ 0x29));
		this.addDataSlot(Animator.fromArray(this.itemIds, 0x111 ^ 0x113));
		this.addDataSlot(Animator.fromArray(this.itemDamages, 0x8ce & ~0x8ce));
		this.addDataSlot(Animator.fromArray(this.itemDamages, 0x43 & 0x2111));
		this.addDataSlot(Animator.fromArray(this.itemDamages, 0x2884 ^ 0x2886));
	}

	@Override
	public void slotsChanged(final ItemStore container) {
		if (container != this.container) {
			return;
		}
		final Cursor entry = container.getEntry(0x618d & ~0x61df);
		// An input that is empty or not full clears all three rows to demand 0 with no preview.
		if (entry.isEmpty() || !entry.isFull()) {
			for (int i = 0x3b0c & ~0x3b0e; i < (1 ^ 2); ++i) {
				this.demands[i] = 0x3b0c & ~0x3b0e;
				this.itemIds[i] = -1;
				this.itemDamages[i] = -1;
			}
			return;
		}
		this.merchant.execute((world, pos) -> {
			// count matching blocks around the position, behind free space
			int count = ~0x4a94 & 0x4a94;
			// Eight neighbours at distance 1 are scanned. A neighbour whose cells at heights 0 and
			// 1 are both air adds the matches at (2dx,y,2dz) for y 0 and 1. Diagonal neighbours
			// also check (2dx,y,dz) and (dx,y,2dz). Each straight neighbour adds at most 2 and
			// each diagonal one at most 6, so count is at most 32.
			for (int dz = -1; dz <= (0x239 & 0x3803); ++dz) {
				for (int dx = -1; dx <= (0x4c08 ^ 0x4c09); ++dx) {
					if (dz == 0 && dx == 0) {
						continue;
					}
					if (!world.isAir(pos.offset(dx, ~0x191e & 0x191e, dz))
							|| !world.isAir(pos.offset(dx, 0x41a5 & 0x1a09, dz))) {
						continue;
					}
					if (world.getState(pos.offset(dx * (0x102 & 0xa12), 0x44dd & ~0x44fd, dz * (0xc06 & 0x22)))
							.matches(Flag.POWER_SOURCE)) {
						++count;
					}
					if (world.getState(pos.offset(dx * (0x12 & 0x182), 0xffff8814 ^ 0xffff8815,
							dz * (0xffffa0a0 ^ 0xffffa0a2))).matches(Flag.POWER_SOURCE)) {
						++count;
					}
					if (dx == 0 || dz == 0) {
						continue;
					}
					if (world.getState(pos.offset(dx * (0x1016 & 0x82a), 0x3181 & ~0x3dc3, dz))
							.matches(Flag.POWER_SOURCE)) {
						++count;
					}
					if (world.getState(pos.offset(dx * (0xffff8051 ^ 0xffff8053), 0x6402 ^ 0x6403, dz))
							.matches(Flag.POWER_SOURCE)) {
						++count;
					}
					if (world.getState(pos.offset(dx, 0x5260 & ~0x5260, dz * (0x2002 ^ 0x2000)))
							.matches(Flag.POWER_SOURCE)) {
						++count;
					}
					if (world.getState(pos.offset(dx, 0x48c ^ 0x48d, dz * (0xffffa024 ^ 0xffffa026)))
							.matches(Flag.POWER_SOURCE)) {
						++count;
					}
				}
			}
			// Seeding from the shared position makes the three demands a fixed function of seed,
			// row, count and entry.
			this.random.setSeed(this.randomSource.getPosition());
			for (int i = 0x6268 & ~0x6668; i < (0x803 & 0x493); ++i) {
				this.demands[i] = Distances.computeDistance(this.random, i, count, entry);
				this.itemIds[i] = -1;
				this.itemDamages[i] = -1;
				// Row i needs a demand of at least i+1, or it is set to 0. For example, row 2
				// computed as 2 becomes 0 and is disabled.
				if (this.demands[i] < i + (0x3c11 & 0x4265)) {
					this.demands[i] = ~0xdca & 0x9ca;
				}
			}
			for (int i = 0x23a9 & ~0x6ba9; i < (0x33 & 0x250b); ++i) {
				if (this.demands[i] > 0) {
					final List<SegmentSearcher> list = this.getTradeOffers(entry, i, this.demands[i]);
					if (list != null && !list.isEmpty()) {
						// This draw continues the sequence that getTradeOffers has just reseeded
						// to position+i.
						final SegmentSearcher segmentSearcher = list.get(this.random.nextInt(list.size()));
						this.itemIds[i] = CodecUtil.TRADE.encode(segmentSearcher.track);
						this.itemDamages[i] = segmentSearcher.startIndex;
					}
				}
			}
			this.broadcastChanges();
		});
	}

	@Override
	public boolean canBuy(final Entity entity, final int n) {
		final Cursor entry = this.container.getEntry(0x2816 & ~0x2816);
		final Cursor entry2 = this.container.getEntry(3 ^ 2);
		// A row's cost is its index plus one, so row 0 costs 1 and row 2 costs 3. The same number
		// is checked against payment items and experience level.
		final int cost = n + (0x4c41 & 0xa7);
		if ((entry2.isEmpty() || entry2.getCount() < cost) && !entity.abilities.canBuild) {
			return false;
		}
		// Because && binds tighter than ||, zero demand or an empty input rejects even when
		// canBuild is set. canBuild lifts only the level condition.
		if (this.demands[n] <= 0 || entry.isEmpty()
				|| (entity.experienceLevel < cost || entity.experienceLevel < this.demands[n])
						&& !entity.abilities.canBuild) {
			return false;
		}
		this.merchant.execute((world, pos) -> {
			Cursor result = entry;
			// The same seed and row as the preview give the same reseed before the list is drawn.
			final List<SegmentSearcher> list = this.getTradeOffers(entry, n, this.demands[n]);
			if (list.isEmpty()) {
				return;
			}
			entity.applyCursor(entry, cost);
			// An input in DEFAULT_MODE is replaced by a new DEFAULT_MAX cursor that keeps its tag
			// data, and offers are filled in through StackFactory. Any other input receives them
			// directly through addOffer.
			final boolean replaced = entry.getMode() == Defaults.DEFAULT_MODE;
			if (replaced) {
				result = new Cursor(Defaults.DEFAULT_MAX);
				final Config tag = entry.getTag();
				if (tag != null) {
					result.setTag(tag.getData());
				}
				this.container.put(~0x50ab & 0x50ab, result);
			}
			for (int k = ~0x71c4 & 0x6144; k < list.size(); ++k) {
				final SegmentSearcher segmentSearcher = list.get(k);
				if (!replaced) {
					result.addOffer(segmentSearcher.track, segmentSearcher.startIndex);
				} else {
					StackFactory.fill(result, segmentSearcher);
				}
			}
			// Payment is taken only without canBuild. An emptied payment entry is replaced by
			// EMPTY.
			if (!entity.abilities.canBuild) {
				entry2.shrink(cost);
				if (entry2.isEmpty()) {
					this.container.put(0x180 ^ 0x181, Cursor.EMPTY);
				}
			}
			entity.awardStat(Event.ENTITY_KILLED_BY);
			if (entity instanceof Callback) {
				Tracker.ITEM_APPLIED.record((Callback) entity, result, cost);
			}
			this.container.onLoad();
			// The new seed is set before slotsChanged so the rebuilt preview uses it.
			this.randomSource.setPosition(entity.getIndex());
			this.slotsChanged(this.container);
			// Pitch is drawn uniformly from 0.9 to 1.0.
			world.playSound((Entity) null, pos, SoundEvent.TRADE_SUCCESS, Settings.PLAYERS, 1.0F,
					world.random.nextFloat() * 0.1F + 0.9F);
		});
		// This evaluates to true, so a request that passes the checks returns true.
		return (0x71 ^ 0x70) != 0;
	}

	/**
	 * Each row reseeds with position + n, so with position 40 row 2 uses seed 42. An input in
	 * DEFAULT_MODE with more than one offer loses one at random, so a list of 3 becomes 2, both in
	 * the preview and at purchase.
	 */
	private List<SegmentSearcher> getTradeOffers(final Cursor cursor, final int n, final int demand) {
		this.random.setSeed(this.randomSource.getPosition() + n);
		final List<SegmentSearcher> list = Distances.selectOffers(this.random, cursor, demand, (0x2878 & ~0x3c7c) != 0);
		if (cursor.getMode() == Defaults.DEFAULT_MODE && list.size() > (0x2008 ^ 0x2009)) {
			list.remove(this.random.nextInt(list.size()));
		}
		return list;
	}

	public int getItemCount() {
		// Returns the payment count from entry 1, or 0 when that entry is empty.
		final Cursor entry = this.container.getEntry(0x3210 ^ 0x3211);
		if (!entry.isEmpty()) {
			return entry.getCount();
		}
		return 0x4c6b & ~0x7c7b;
	}

	public int getSeed() {
		return this.randomSource.getPosition();
	}

	@Override
	public void onClosed(final Entity entity) {
		super.onClosed(entity);
		// Store contents are handed back to the entity through the merchant's execute.
		this.merchant.execute((world, pos) -> this.returnItems(entity, entity.world, this.container));
	}

	@Override
	public boolean stillValid(final Entity entity) {
		return checkAccess(this.merchant, entity, Flag.REACH);
	}

	@Override
	public Cursor quickMoveStack(final Entity entity, final int n) {
		Cursor empty = Cursor.EMPTY;
		final ChunkCursor chunkCursor = this.cursors.get(n);
		if (chunkCursor != null && chunkCursor.hasMore()) {
			final Cursor cursor = chunkCursor.currentPage();
			empty = cursor.copy();
			if (n == 0) {
				// The range 2 to 38 (exclusive end) covers exactly the 36 inventory slots.
				if (!this.moveItemStackTo(cursor, 0x2483 & 0x411a, 38, (0x101 & 0x449) != 0)) {
					return Cursor.EMPTY;
				}
			} else if (n == (0x118d & 0x2203)) {
				if (!this.moveItemStackTo(cursor, 0x802 & 0x71be, 38, (0x405d & 0xd03) != 0)) {
					return Cursor.EMPTY;
				}
			} else if (cursor.getMode() == Defaults.OTHER_MODE) {
				// The range 1 to 2 targets only the payment entry.
				if (!this.moveItemStackTo(cursor, 0x480a ^ 0x480b, 0x3b & 0x3082, (0x1001 ^ 0x1000) != 0)) {
					return Cursor.EMPTY;
				}
			} else {
				// Entry 0 must be empty and must accept the stack. Otherwise nothing moves.
				if (this.cursors.get(0x2e96 & ~0x2ed7).hasMore()
						|| !this.cursors.get(~0x4d03 & 0x4903).accepts(cursor)) {
					return Cursor.EMPTY;
				}
				// move a single item into the first slot
				final Cursor copy = cursor.copy();
				copy.setCount(0x44f5 & 0x3001);
				cursor.shrink(0xffff8481 ^ 0xffff8480);
				this.cursors.get(0x2702 & ~0x2f02).attach(copy);
			}
			if (cursor.isEmpty()) {
				chunkCursor.attach(Cursor.EMPTY);
			} else {
				chunkCursor.reset();
			}
			// An unchanged count means nothing moved.
			if (cursor.getCount() == empty.getCount()) {
				return Cursor.EMPTY;
			}
			chunkCursor.take(entity, cursor);
		}
		return empty;
	}

	@Override
	public void renderBg(final RenderTask task, final RenderContext context) {
		// When scale is still 0, the call only sets up the interpolator and draws nothing.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = ~0x4606 & 0x4606;
		final int count = RenderTask.sampleCount();
		// The first sample is the reference for every comparison below.
		final double first = TableLookup.values[0x69c0 & ~0x69c0];
		Profiler.start();
		while (true) {
			double target = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.NONE) {
				// The range runs on while the following entries stay below first. For example,
				// values [5,3,4,6] with start 0 give end 2.
				target = first - SplineInterpolator.scale * 0.001;
				index = start;
				while (index < count - (0 ^ 1) && TableLookup.values[index + (0x6a11 & 0x461)] < first) {
					++index;
				}
				value = first;
				end = index;
			} else {
				// The window spans floor(scale) entries. For example, scale 4 and start 0 give end
				// 3, with value values[0] and target values[3]. A scale below 1 gives end = start.
				index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x1543 & 0x2299));
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					target = TableLookup.values[index];
				}
			}
			// An end past the last sample draws nothing, and index 0 marks that case.
			if (end >= count) {
				index = 0x2a5b & ~0x2e5b;
			} else {
				// REPLACE takes the target. Any other mode except NONE averages, so value 5 and
				// target 3 give 4.
				if (SplineInterpolator.mode != Mode.NONE) {
					if (SplineInterpolator.mode == Mode.REPLACE) {
						value = target;
					} else {
						value = 0.5 * (target + value);
					}
				}
				// Index 1 flags a SWEEP whose start sample is below first. With a non-NONE phase,
				// index 0 plots one value at RenderTask.current() instead of a range.
				if (SplineInterpolator.phase == Phase.SWEEP && TableLookup.values[start] < first) {
					index = 0x2200 ^ 0x2201;
				} else {
					index = 0x162c & ~0x3e2e;
				}
				if (SplineInterpolator.phase == Phase.NONE || index != 0) {
					SplineInterpolator.plotRange(task, value, start, end);
				} else {
					SplineInterpolator.plotValue(RenderTask.current(), value, 0.0);
				}
			}
			// advance past the drawn range; otherwise start moves on by one entry
			final int next;
			// For example, a drawn range ending at 2 makes the next start 3.
			if (SplineInterpolator.phase == Phase.NONE || index != 0) {
				next = end + (0x18a ^ 0x18b);
			} else {
				next = start + (0x1543 & 0x2299);
			}
			start = next;
			// The loop ends once start passes count - 1.
			if (next > count - (0x241 & 0x985)) {
				return;
			}
		}
	}
}
