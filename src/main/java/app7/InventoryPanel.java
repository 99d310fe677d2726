/*
 * Builds a slot menu whose result slot is filled from sources in the context's lookup that match
 * the container. updateResult picks the first match into selectedItem and shows its item in
 * inventory slot 0. canTake checks that selection against the current container, and handleTake
 * then takes one item from each of container slots 0 and 1. handleAction separately walks
 * TableLookup.values in ranges driven by the static settings of SplineInterpolator.
 */
package app7;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.List;

import app.curve.SlotMenu;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app.cache.loader.Entity;
import app2.Context;
import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.Plugin;
import app.render.curve.FilteredSource;

import app6.Cursor;
import app6.Flag;

public class InventoryPanel extends SlotMenu {
    private static String[] labels;
    private final Context context;
    /**
     * Fixed at construction, so canSwap tests stacks against sources that existed when the panel
     * was built.
     */
    private final List<FilteredSource> items;
    /**
     * Set only by updateResult; canTake is false until a match has been found.
     */
    private FilteredSource selectedItem;

    public InventoryPanel(int id, Inventory inventory) {
        this(id, inventory, Plugin.DEFAULT);
    }

    public InventoryPanel(int id, Inventory inventory, Plugin indexPlugin) {
        super(ComponentContainer.TYPE, id, inventory, indexPlugin);
        this.context = inventory.owner.context;
        this.items = this.context.lookup().collect(Defaults.ITEM_KIND);
    }

    @Override
    public boolean isValidBlock(BlockState state) {
        return state.hasFlag(Flag.VALID);
    }

    @Override
    public boolean canTake(Entity player, boolean clickedSlot) {
        // The selection is checked again against the container's current contents, not just the
        // last lookup.
        return this.selectedItem != null && this.selectedItem.matches(this.container, this.context);
    }

    @Override
    public Cursor handleTake(Entity player, Cursor stack) {
        // Slots 0 and 1 each lose one item per take.
        this.openSlot(0);
        this.openSlot(1);
        this.data.register((world, vec) -> {
            world.playEvent(1044, vec, 0);
        });
        return stack;
    }

    private void openSlot(int index) {
        Cursor stack = this.container.getItem(index);
        stack.shrink(1);
        this.container.setItem(index, stack);
    }

    @Override
    public void updateResult() {
        // Only the first match is used; an empty list puts Cursor.EMPTY in the result slot.
        List<FilteredSource> matches = this.context.lookup().find(Defaults.ITEM_KIND, this.container, this.context);
        if (!matches.isEmpty()) {
            this.selectedItem = matches.get(0);
            Cursor itemStack = this.selectedItem.toItem(this.container);
            this.inventory.setItem(0, itemStack);
        } else {
            this.inventory.setItem(0, Cursor.EMPTY);
        }

    }

    @Override
    public boolean canSwap(Cursor stack) {
        return this.items.stream().anyMatch((source) -> {
            return source.accepts(stack);
        });
    }

    @Override
    public void handleAction(RenderTask task, CurveFitter2 fitter) {
        // A zero scale creates the interpolator instead, and no range is walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the threshold that the non-NONE modes compare every start entry
        // against.
        double reference = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double ceiling = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With scale 2000, ceiling is reference - 2.
                ceiling = reference - SplineInterpolator.scale * 0.001;

                // Extends end past entries that are below reference, stopping at limit - 1.
                for (end = start; end < limit - 1 && TableLookup.values[end + 1] < reference; ++end) {
                }

                value = reference;
            } else {
                // Fixed-width chunk: scale 3 with start 0 gives end 2, so entries 0 to 2 form one
                // range; a scale below 1 still gives one entry.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    ceiling = TableLookup.values[end];
                }
            }

            boolean spans = false;
            // A range whose end passes the buffer limit applies nothing, but start still advances.
            if (end < limit) {
                if (SplineInterpolator.sampleMode != Mode.LOWER) {
                    if (SplineInterpolator.sampleMode != Mode.UPPER) {
                        // Any mode other than LOWER or UPPER uses the midpoint, for example 0.5 *
                        // (4.0 + 2.0) = 3.0.
                        value = 0.5 * (ceiling + value);
                    } else {
                        value = ceiling;
                    }
                }

                // PARTIAL treats the chunk as a range only while its start entry is below the
                // reference.
                spans = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || spans) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // A processed range moves the start forward; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || spans) {
                // With end 2, the next chunk begins at entry 3.
                start = end + 1;
            } else {
                ++start;
            }

            // The loop ends once start passes the last buffered index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
