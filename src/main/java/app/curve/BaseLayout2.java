/*
 * Backs a screen with three item-store slots and a four-value data store, plus the player's 27
 * main and 9 hotbar slots. The constructor adds slots in a fixed order: container indices 0 to 2
 * for the store, 3 to 29 for the main rows, and 30 to 38 for the hotbar. getSlotAt depends on that
 * order when it moves a stack, and uses tryInsert and validateStack to pick the target range. The
 * scaled getters read the data store. drawLayer walks a shared value table and emits ranges or
 * points.
 */
package app.curve;

import support.interp.core.config.Mode;
import support.interp.core.config.Phase;
import support.interp.core.math.MathUtil;
import support.interp.core.Profiler;

import app.curve3.AbstractFurnaceTile;
import app.curve3.TableLookup;

import app.curve4.IntCounter;

import app.curve5.CurveFitter2;

import app.curve6.SpanSelector;

import app.curve7.Section;

import app.curve8.RecipeMatcher;

import app.cache.loader.Entity;
import app2.Context;
import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;
import app.search.sorted.IndexedStore;

import app5.Inventory;
import app.curve17.ItemStore;
import app.search5.IntSearchStore;
import app5.AbstractCanvasRenderer;

import app.curve18.SegmentRenderer2;

import app.sampling.Listener;

import app6.Cursor;
import app6.PageCacheLoader;

import app.render6.LayoutRule;
import app.curve21.ItemSource;
import app.curve21.Callback;
import app7.Defaults;

public abstract class BaseLayout2 extends AbstractCanvasRenderer<ItemStore> {

    private final ItemStore inventory;

    private final IndexedStore data;

    public final Context world;

    private final Defaults<? extends LayoutRule> recipeType;

    public BaseLayout2(ComponentContainer<?> menuType, Defaults<? extends LayoutRule> recipeType, int id, Section playerInventory) {
        // Builds a three-slot Inventory (0x163 & 0x4017 is 3) and a four-entry IntSearchStore (the
        // XOR gives 4), which are the sizes the main constructor checks.
        this(menuType, recipeType, id, playerInventory, new Inventory(0x163 & 0x4017), new IntSearchStore(0xffff8040 ^ 0xffff8044));
    }

    public BaseLayout2(ComponentContainer<?> menuType, Defaults<? extends LayoutRule> recipeType, int id, Section playerInventory, ItemStore inventory, IndexedStore data) {
        super(menuType, id);
        this.recipeType = recipeType;
        // The store must hold 3 items and the data store 4 values before any slot is added,
        // because the slot and data indices used below assume these sizes.
        checkItemSize(inventory, 0x280b ^ 0x2808);
        checkDataSize(data, 0x809 ^ 0x80d);
        this.inventory = inventory;
        this.data = data;
        this.world = playerInventory.owner.context;
        // Store slots are added first, so they get container indices 0, 1 and 2, which getSlotAt
        // relies on.
        this.addSlot(new ChunkCursor(inventory, 0x5390 & ~0x5bd0, 56, 17));
        this.addSlot(new SegmentRenderer2(this, inventory, 0x1020 ^ 0x1021, 56, 53));
        this.addSlot(new PageCacheLoader(playerInventory.owner, inventory, 0x8d2 & 0x600a, 116, 35));
        // Adds three rows of nine, turning player slots 9 to 35 into container indices 3 to 29,
        // spaced 18 units apart from (8, 84). For example, i = 1 and j = 2 gives player slot 20 at
        // (44, 102).
        for (int i = 0x7725 & ~0x7725; i < (0x2013 & 0x1627); i++) {
            for (int j = 0x55c9 & ~0x55c9; j < 9; j++) {
                this.addSlot(new ChunkCursor(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        // Player slots 0 to 8 become container indices 30 to 38 in one row at y = 142.
        for (int k = ~0x58a6 & 0x58a6; k < 9; k++) {
            this.addSlot(new ChunkCursor(playerInventory, k, 8 + k * 18, 0x1179 ^ 0x11f7));
        }
        this.addDataSlots(data);
    }

    @Override
    public void handleEvent(IntCounter pattern) {
        // Events reach the store only when it also implements Listener; otherwise they are
        // dropped.
        if (this.inventory instanceof Listener) {
            ((Listener) this.inventory).onEvent(pattern);
        }
    }

    @Override
    public void reset() {
        this.inventory.perform();
    }

    @Override
    public void scheduleUpdate(boolean shouldRender, ItemSource<?> updateType, Callback consumer) {
        new SpanSelector<>(this).apply(consumer, updateType, shouldRender);
    }

    @Override
    public boolean canHandle(ItemSource<? super ItemStore> updateType) {
        return updateType.matches(this.inventory, this.world);
    }

    @Override
    public int getPriority() {
        // Returns a fixed 2; the next three getters return 1, 1 and 3.
        return 0x4042 & 0x12;
    }

    @Override
    public int getIndex() {
        return 0x285 & 0x2849;
    }

    @Override
    public int getOffset() {
        return 0xc3 & 0x1d0d;
    }

    @Override
    public int getLimit() {
        return 0x18 ^ 0x1b;
    }

    @Override
    public boolean canUse(Entity player) {
        return this.inventory.accepts(player);
    }

    @Override
    public Cursor getSlotAt(Entity player, int index) {
        Cursor result = Cursor.EMPTY;
        ChunkCursor slot = this.slots.get(index);
        if (slot != null && slot.hasMore()) {
            Cursor stack = slot.currentPage();
            // The copy is taken before validate changes stack, so the count comparison below shows
            // whether anything moved.
            result = stack.copy();
            // Index 2 sends its stack to the player range 3 to 39 with the flag set, then passes
            // the before and after stacks to adjustRange.
            if (index == (0x828 ^ 0x82a)) {
                if (!this.validate(stack, 0x82b & 0x2713, 39, (0x6101 & 1) != 0)) {
                    return Cursor.EMPTY;
                }
                slot.adjustRange(stack, result);
            } else if (index != (0x931 & 0x49) && index != 0) {
                if (this.tryInsert(stack)) {
                    if (!this.validate(stack, ~0x783e & 0x703e, 0x1589 & 7, (~0x6cf1 & 0x2ce1) != 0)) {
                        return Cursor.EMPTY;
                    }
                } else if (this.validateStack(stack)) {
                    if (!this.validate(stack, 0x4001 & 0x1091, 0xffff8400 ^ 0xffff8402, (0x67a & ~0x26fa) != 0)) {
                        return Cursor.EMPTY;
                    }
                } else if (index >= (0x803 & 0x2fb) && index < 30) {
                    if (!this.validate(stack, 30, 39, (~0x6b54 & 0x6914) != 0)) {
                        return Cursor.EMPTY;
                    }
                } else if (index >= 30 && index < 39
                        && !this.validate(stack, 0xb & 0x83, 30, (0x21ad & ~0x25ad) != 0)) {
                    return Cursor.EMPTY;
                }
            } else if (!this.validate(stack, 0xa13 & 0x240b, 39, (~0x36a7 & 0x36a2) != 0)) {
                return Cursor.EMPTY;
            }
            if (stack.isEmpty()) {
                slot.attach(Cursor.EMPTY);
            } else {
                slot.reset();
            }
            // Equal counts mean nothing moved, so EMPTY is returned and select is not called.
            if (stack.getCount() == result.getCount()) {
                return Cursor.EMPTY;
            }
            slot.select(player, stack);
        }
        return result;
    }

    /**
     * True when the world's matcher finds a recipe of this screen's type for a one-stack
     * Inventory; getSlotAt uses this to route stacks to slot 0.
     */
    public boolean tryInsert(Cursor stack) {
        RecipeMatcher matcher = this.world.getMatcher();
        return matcher.find(this.recipeType, new Inventory(stack), this.world).isPresent();
    }

    public boolean validateStack(Cursor stack) {
        return AbstractFurnaceTile.isFuel(stack);
    }

    /**
     * Reads data index 2 as progress and index 3 as total, scaled to 24 steps; for example, 100 of
     * 200 gives 12. Returning 0 when either is 0 also avoids dividing by zero.
     */
    public int getProgressScaled() {
        int progress = this.data.findIndex(0x1885 ^ 0x1887);
        int total = this.data.findIndex(0x843 & 0x2003);
        if (total == 0 || progress == 0) {
            return ~0x23 & 0x23;
        }
        return progress * 24 / total;
    }

    /**
     * Scales data index 0 against index 1 to 13 steps, with 200 standing in for a zero index 1;
     * for example, 100 with no duration gives 100 * 13 / 200 = 6.
     */
    public int getFuelScaled() {
        int duration = this.data.findIndex(0xffff8070 ^ 0xffff8071);
        if (duration == 0) {
            duration = 0x28c3 ^ 0x280b;
        }
        return this.data.findIndex(~0x2624 & 0x2624) * 13 / duration;
    }

    /**
     * True only while data index 0 is positive.
     */
    public boolean isBurning() {
        return this.data.findIndex(~0x7c65 & 0x6c65) > 0;
    }

    @Override
    public void drawLayer(RenderTask task, CurveFitter2 fitter) {
        // With a zero step the whole task is emitted at once and the table walk is skipped.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int start = ~0x57 & 0x57;
        int limit = RenderTask.getBufferLimit();
        // first is the table value at index 0 and never changes, so every comparison in the walk
        // is against it.
        double first = TableLookup.values[~0x3738 & 0x2338];
        Profiler.begin();
        // Walks the value table from the start index, emitting one range or point per pass.
        while (true) {
            double other = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside FIXED, end moves past the following entries that are below first, and
                // other is first lowered by a thousandth of step.
                other = first - SplineInterpolator.step * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In FIXED the window is at least one entry wide, so end never falls below start;
                // for example, a width of 3 from start 0 gives end 2, with value and other read
                // from entries 0 and 2.
                end = Math.max(MathUtil.floorIndex(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            // Nothing is emitted when the window runs past limit.
            if (end < limit) {
                // HOLD keeps value, NEXT takes other, and any other mode averages the two, so 4
                // and 6 give 5.
                if (SplineInterpolator.mode != Mode.HOLD) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // A SCAN window counts as a range only if its start entry is below first, so the
                // pass at index 0 always emits a point.
                ranged = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // After a range the walk resumes past its end; after a point it moves to the next
            // index. The walk stops once the next start passes limit - 1.
            int next = SplineInterpolator.phase == Phase.FIXED || ranged ? end + 1 : start + 1;
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
