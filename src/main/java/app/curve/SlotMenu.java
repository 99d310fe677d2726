/*
 * An abstract menu with three fixed menu slots and 36 player slots. Slots 0 and 1 read from the
 * container store, and slot 2 reads from the inventory store. Any change to the container store
 * calls the subclass's updateResult, and closing the menu hands the container contents to
 * dropContents. quickMoveStack shifts stacks between menu slots 0 to 2 and player slots 3 to 38.
 * handleAction walks TableLookup.values from the start in windows chosen by SplineInterpolator's
 * mode, kind and tolerance.
 */
package app.curve;

import base.engine.kernel.Profiler;
import base.engine.kernel.state.Mode;
import base.engine.kernel.state.Phase;
import base.engine.kernel.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import holder.Inventory;
import app.curve7.PathPainter;

import search.ContainerData2;

import app.cache.loader.Entity;
import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.ItemStore;
import app.curve17.Plugin;
import app.render.curve.SplineSegment;
import app.search5.Dispatcher;

import app6.Cursor;

public abstract class SlotMenu extends Dispatcher {
    public final ItemStore inventory;
    public final ItemStore container;
    public final Plugin data;
    public final Entity player;

    public abstract boolean canTake(Entity player, boolean flag);

    public abstract Cursor handleTake(Entity player, Cursor stack);

    public abstract boolean isValidBlock(BlockState state);

    public SlotMenu(ComponentContainer<?> menuType, int windowId, Inventory playerInventory, Plugin access) {
        super(menuType, windowId);
        this.inventory = new ContainerData2();
        this.container = new PathPainter(this, 2);
        this.data = access;
        this.player = playerInventory.owner;
        // quickMoveStack depends on the order of the addSlot calls, which fixes menu slots 0, 1
        // and 2 before any player slot.
        this.addSlot(new ChunkCursor(this.container, 0, 27, 47));
        this.addSlot(new ChunkCursor(this.container, 1, 76, 47));
        this.addSlot(new SplineSegment(this, this.inventory, 2, 134, 47));
        int l;

        // Three rows of nine map player indexes 9 to 35 to menu slots 3 to 29; for example, l=1
        // and column=2 give index 20 at x=44, y=102.
        for (l = 0; l < 3; ++l) {
            for (int column = 0; column < 9; ++column) {
                this.addSlot(new ChunkCursor(playerInventory, column + l * 9 + 9, 8 + column * 18, 84 + l * 18));
            }
        }

        // Hotbar indexes 0 to 8 become menu slots 30 to 38, all on the row at y=142.
        for (l = 0; l < 9; ++l) {
            this.addSlot(new ChunkCursor(playerInventory, l, 8 + l * 18, 142));
        }

    }

    public abstract void updateResult();

    @Override
    public void containerChanged(ItemStore iinventory) {
        super.containerChanged(iinventory);
        // Only changes to the container store recompute the result, so changes to the inventory
        // store do not loop back into updateResult.
        if (iinventory == this.container) {
            this.updateResult();
        }

    }

    @Override
    public void removed(Entity player) {
        super.removed(player);
        this.data.execute((world, blockposition) -> {
            this.dropContents(player, world, this.container);
        });
    }

    @Override
    public boolean isWithinReach(Entity player) {
        // The 0.5 offsets aim at the block centre, and 64 is 8 squared, so reach holds within 8
        // units of the centre on a valid block.
        return (Boolean) this.data.query((world, blockposition) -> {
            return this.isValidBlock(world.getState(blockposition)) && player.distanceSquared((double) blockposition.getX() + 0.5D, (double) blockposition.getY() + 0.5D, (double) blockposition.getZ() + 0.5D) <= 64.0D;
        }, true);
    }

    /**
     * The return value picks the lower bound of the target range when a stack is moved from a
     * player slot.
     */
    public boolean canSwap(Cursor stack) {
        return false;
    }

    @Override
    public Cursor quickMoveStack(Entity player, int slot) {
        Cursor original = Cursor.EMPTY;
        ChunkCursor slot1 = this.slots.get(slot);

        if (slot1 != null && slot1.hasMore()) {
            Cursor slotStack = slot1.currentPage();

            // The copy is both the return value and the count baseline for the check below.
            original = slotStack.copy();
            if (slot == 2) {
                // A stack in slot 2 goes to player slots 3 to 38, since the upper bound 39 is
                // exclusive.
                if (!this.checkSlot(slotStack, 3, 39, true)) {
                    return Cursor.EMPTY;
                }

                slot1.onQuickMove(slotStack, original);
            } else if (slot == 0 || slot == 1) {
                if (!this.checkSlot(slotStack, 3, 39, false)) {
                    return Cursor.EMPTY;
                }
            } else if (slot >= 3 && slot < 39) {
                // the second input slot is only used when canSwap allows it
                int firstSlot = this.canSwap(original) ? 1 : 0;

                if (!this.checkSlot(slotStack, firstSlot, 2, false)) {
                    return Cursor.EMPTY;
                }
            }

            // An emptied stack is replaced by Cursor.EMPTY rather than left as a zero-count stack.
            if (slotStack.isEmpty()) {
                slot1.attach(Cursor.EMPTY);
            } else {
                slot1.setChanged();
            }

            // An unchanged count means nothing moved, and returning EMPTY reports that to the
            // caller.
            if (slotStack.getCount() == original.getCount()) {
                return Cursor.EMPTY;
            }

            slot1.select(player, slotStack);
        }

        return original;
    }

    @Override
    public void handleAction(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of zero hands the whole task to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first stays fixed for every pass of the loop.
        double first = TableLookup.values[0];

        Profiler.mark();
        while (true) {
            double next = 0.0D;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.DIRECT) {
                // For example, with values [5,3,4,6], start 0 and first 5, the scan stops at index
                // 2 because 6 is not below 5.
                next = first - SplineInterpolator.tolerance * 0.001D;
                int index = start;

                // advance while the following entry is still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }

                value = first;
                end = index;
            } else {
                // The window holds floor(tolerance) entries but never fewer than 1; for example,
                // tolerance 3.7 with start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean ranged = false;

            if (end < limit) {
                if (SplineInterpolator.kind != Mode.KEEP) {
                    if (SplineInterpolator.kind != Mode.REPLACE) {
                        // Any kind other than KEEP or REPLACE averages the two, so next 6 and
                        // value 2 give 4.
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }

                // A RANGE update only applies when the start entry lies below first.
                ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.DIRECT || ranged) {
                    SplineInterpolator.updateRange(task, value, start, end);
                } else {
                    SplineInterpolator.updateSingle(task.getSource(), value, 0.0D);
                }
            }

            // start moves forward in DIRECT mode or after a ranged update; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.DIRECT || ranged) {
                start = end + 1;
            } else {
                start++;
            }

            // The loop ends once start passes the last index below the limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
