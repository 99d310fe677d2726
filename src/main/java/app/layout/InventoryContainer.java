/*
 * Adds 39 slots: handler slots 0 and 1 and a result slot 2, all over a PathCursorList that wraps
 * the ChatHost, then 27 grid slots and 9 bottom-row slots over the Inventory. Shift-transfer moves
 * stacks between these groups by fixed index ranges. clearSlot sends the handler stacks back to
 * the inventory and refills them from a PageRange entry, and onClosed empties them. The ChatHost
 * holds the state read and written here: its layout, visible line count, messages and scroll data.
 * animateSlots separately walks TableLookup.values in ranges and draws segments or lines through
 * SplineInterpolator.
 */
package app.layout;

import engine.common.core.Profiler;
import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app.curve9.LayoutEngine;
import world.entity.player.PathPoint;
import app2.ComponentContainer;

import block.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.ChatHost;
import app.curve11.ChunkCursor;

import app.render2.Settings;

import app.curve15.RenderTask;
import app.search3.PathCursorList;

import app.curve17.ItemStore;
import app.search5.Dispatcher;
import gui.menu.Interpolator;

import app6.Cursor;

import app7.PageRange;
import app.curve21.Callback;

public class InventoryContainer extends Dispatcher
{
    private static String[] NAMES;
    private final ChatHost playerInventory;
    private final PathCursorList itemHandler;
    private int selectedTab;
    private boolean refreshNeeded;
    private boolean open;

    /**
     * Builds a LayoutEngine over the inventory's slots and uses it as the ChatHost.
     */
    public InventoryContainer(int windowId, Inventory inventory)
    {
        this(windowId, inventory, new LayoutEngine(inventory.slots));
    }

    public InventoryContainer(int windowId, Inventory inventory, ChatHost playerInv)
    {
        super(ComponentContainer.CONTAINER_TYPE, windowId);
        this.playerInventory = playerInv;
        // Handler entries 0 and 1 back slots 0 and 1, and index 2 is passed to the result slot, so
        // each slot index below matches the ranges in transferStackInSlot.
        this.itemHandler = new PathCursorList(playerInv);
        this.addSlot(new ChunkCursor(itemHandler, 0, 136, 37));
        this.addSlot(new ChunkCursor(itemHandler, 1, 162, 37));
        this.addSlot(new Interpolator(inventory.slots, playerInv, itemHandler, 2, 220, 37));
        int k = 108;

        // Grid slots take inventory indices 9 to 35 and slot indices 3 to 29; for example row 1,
        // column 2 is inventory index 20, drawn at x 144, y 102.
        for (int row = 0; row < 3; ++row)
        {
            for (int column = 0; column < 9; ++column)
            {
                this.addSlot(new ChunkCursor(inventory, column + row * 9 + 9, k + column * 18, 84 + row * 18));
            }
        }

        // The bottom row takes inventory indices 0 to 8 as slot indices 30 to 38, placed 58 pixels
        // below the first grid row.
        for (int column = 0; column < 9; ++column)
        {
            this.addSlot(new ChunkCursor(inventory, column, k + column * 18, 142));
        }
    }

    public void setRefreshNeeded(boolean refreshNeeded)
    {
        this.refreshNeeded = refreshNeeded;
    }

    @Override
    public void removed(ItemStore playerIn)
    {
        // Recomputes the handler before the superclass handles removal.
        this.itemHandler.recompute();
        super.removed(playerIn);
    }

    public void scrollTo(int index)
    {
        this.itemHandler.setIndex(index);
    }

    @Override
    public boolean canInteractWith(PathPoint playerIn)
    {
        // Allowed only while the ChatHost's layout is this same player; onClosed clears that link.
        return this.playerInventory.getLayout() == playerIn;
    }

    public int getSize()
    {
        // Reads the same visible line count that setOpenIndex writes.
        return this.playerInventory.getVisibleLines();
    }

    public int getHandlerSize()
    {
        return this.itemHandler.getCursor();
    }

    public void setOpenIndex(int openIndex)
    {
        this.playerInventory.setVisibleLines(openIndex);
    }

    public int getSelectedTab()
    {
        return this.selectedTab;
    }

    public void setSelectedTab(int index)
    {
        this.selectedTab = index;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    public boolean isOpen()
    {
        return this.open;
    }

    @Override
    public boolean canStack(Cursor stack, ChunkCursor slot)
    {
        return false;
    }

    @Override
    public Cursor transferStackInSlot(PathPoint playerIn, int index)
    {
        // Returns EMPTY when the slot is missing or empty, when the move fails, or when nothing
        // moved.
        Cursor result = Cursor.EMPTY;
        ChunkCursor slot = this.inventorySlots.get(index);

        if (slot != null && slot.hasMore())
        {
            Cursor stack = slot.currentPage();
            // result is taken before the move, so the count comparison below can tell whether any
            // items left the slot.
            result = stack.split();

            // The result slot sends its stack into slots 3 to 38 with the flag set to true, then
            // reports the quick craft and syncs.
            if (index == 2)
            {
                if (!this.takeItems(stack, 3, 39, true))
                {
                    return Cursor.EMPTY;
                }

                slot.onQuickCraft(stack, result);
                this.syncSlots();
            }
            else if (index == 0 || index == 1)
            {
                if (!this.takeItems(stack, 3, 39, false))
                {
                    return Cursor.EMPTY;
                }
            }
            else if (index >= 3 && index < 30)
            {
                if (!this.takeItems(stack, 30, 39, false))
                {
                    return Cursor.EMPTY;
                }
            }
            else if (index >= 30 && index < 39 && !this.takeItems(stack, 3, 30, false))
            {
                return Cursor.EMPTY;
            }

            if (stack.isEmpty())
            {
                slot.takeAll(Cursor.EMPTY);
            }
            else
            {
                slot.markDirty();
            }

            // Equal counts mean no items moved, so nothing is reported as transferred.
            if (stack.getCount() == result.getCount())
            {
                return Cursor.EMPTY;
            }

            slot.adjustRange(playerIn, stack);
        }

        return result;
    }

    private void syncSlots()
    {
        // The cast needs the ChatHost to be an Entity, because its position gives the render
        // location.
        if (!this.playerInventory.getScrollData().dirty)
        {
            Entity entity = (Entity)this.playerInventory;
            this.playerInventory.getScrollData().render(entity.getX(), entity.getY(), entity.getZ(), this.playerInventory.getTextFormat(), Settings.CENTER, 1.0F, 1.0F, false);
        }
    }

    @Override
    public void onClosed(PathPoint playerIn)
    {
        super.onClosed(playerIn);
        // Clears the layout first, so canInteractWith stops matching this player.
        this.playerInventory.setLayout((PathPoint)null);

        if (!this.playerInventory.getScrollData().dirty)
        {
            // A visible player who is not a locked Callback has both handler stacks passed to
            // setBlock at their position; any other player is sent each non-empty stack.
            if (playerIn.isVisible() && (!(playerIn instanceof Callback) || !((Callback)playerIn).isLocked()))
            {
                playerIn.world.setBlock(playerIn.pos, this.itemHandler.removeAt(0));
                playerIn.world.setBlock(playerIn.pos, this.itemHandler.removeAt(1));
            }
            else
            {
                Cursor firstInput = this.itemHandler.removeAt(0);

                if (!firstInput.isEmpty())
                {
                    playerIn.sendStack(firstInput, false);
                }

                Cursor secondInput = this.itemHandler.removeAt(1);

                if (!secondInput.isEmpty())
                {
                    playerIn.sendStack(secondInput, false);
                }
            }
        }
    }

    public void clearSlot(int index)
    {
        // Returns at once if either handler stack cannot be moved into slots 3 to 38, and keeps in
        // the handler whatever was left over.
        if (this.getSlotList().size() > index)
        {
            Cursor firstInput = this.itemHandler.getEntry(0);

            if (!firstInput.isEmpty())
            {
                if (!this.takeItems(firstInput, 3, 39, true))
                {
                    return;
                }

                this.itemHandler.put(0, firstInput);
            }

            Cursor secondInput = this.itemHandler.getEntry(1);

            if (!secondInput.isEmpty())
            {
                if (!this.takeItems(secondInput, 3, 39, true))
                {
                    return;
                }

                this.itemHandler.put(1, secondInput);
            }

            // Refill both handler slots from the entry only once they are empty
            if (this.itemHandler.getEntry(0).isEmpty() && this.itemHandler.getEntry(1).isEmpty())
            {
                // Fills handler 0 from the entry's start stack and handler 1 from its end stack.
                this.mergeItemStack(0, this.getSlotList().get(index).getStart());
                this.mergeItemStack(1, this.getSlotList().get(index).getEnd());
            }
        }
    }

    private void mergeItemStack(int index, Cursor newItem)
    {
        // Gathers matching stacks from slots 3 to 38 into the handler entry, stopping once it
        // reaches the max stack size. With a max of 64, a handler count of 10 and a slot holding
        // 40: k is 40 and l is 50. A later slot holding 30 gives k 14, so l is 64 and the method
        // returns.
        if (!newItem.isEmpty())
        {
            for (int i = 3; i < 39; ++i)
            {
                Cursor slotStack = this.inventorySlots.get(i).currentPage();

                if (!slotStack.isEmpty() && this.canStackItems(newItem, slotStack))
                {
                    Cursor handlerStack = this.itemHandler.getEntry(index);
                    int j = handlerStack.isEmpty() ? 0 : handlerStack.getCount();
                    int k = Math.min(newItem.getMaxStackSize() - j, slotStack.getCount());
                    Cursor merged = slotStack.split();
                    int l = j + k;
                    slotStack.shrink(k);
                    merged.setCount(l);
                    this.itemHandler.put(index, merged);

                    if (l >= newItem.getMaxStackSize())
                    {
                        return;
                    }
                }
            }
        }
    }

    private boolean canStackItems(Cursor stack1, Cursor stack2)
    {
        // Needs the item ids to match and isSameItem to hold.
        return stack1.getItemId() == stack2.getItemId() && Cursor.isSameItem(stack1, stack2);
    }

    public void addListener(PageRange pageRange)
    {
        // Stores the range on the ChatHost, where getSlotList reads it back.
        this.playerInventory.setMessages(pageRange);
    }

    public PageRange getSlotList()
    {
        return this.playerInventory.getMessages();
    }

    public boolean isRefreshNeeded()
    {
        return this.refreshNeeded;
    }

    @Override
    public void animateSlots(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance draws the empty form and skips the walk.
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.renderEmpty(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        // Walks the table in ranges, drawing one segment per range
        while (true)
        {
            double low = 0.0D;
            int end;
            double level;

            // Outside Phase.NONE, a range runs from start while the following values stay below
            // the first value. low sits tolerance times 0.001 below that first value.
            if (SplineInterpolator.phase != Phase.NONE)
            {
                low = first - SplineInterpolator.tolerance * 0.001D;
                end = start;

                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    ++end;
                }

                level = first;
            }
            else
            {
                // In Phase.NONE each range spans floor(tolerance) entries, but at least one. For
                // example, tolerance 3.7 with start 0 gives end 2, level values[0] and low
                // values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];

                if (end < count)
                {
                    low = TableLookup.values[end];
                }
            }

            int next;

            if (end >= count)
            {
                // In Phase.NONE, end + 1 passes count - 1, which ends the loop.
                next = SplineInterpolator.phase == Phase.NONE ? end + 1 : start;
            }
            else
            {
                // Mode.END draws at low, Mode.START keeps level, and any other mode draws at their
                // midpoint.
                if (SplineInterpolator.mode == Mode.END)
                {
                    level = low;
                }
                else if (SplineInterpolator.mode != Mode.START)
                {
                    level = 0.5D * (low + level);
                }

                // In Phase.PARTIAL, a range whose start value is below the first value is drawn as
                // a segment.
                boolean skip = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.NONE || skip)
                {
                    SplineInterpolator.create(task, level, start, end);
                    next = end + 1;
                }
                else
                {
                    // Every other case draws a line, and the next pass starts one entry later.
                    SplineInterpolator.createLine(RenderTask.isEnabled(), level, 0.0D);
                    next = start + 1;
                }
            }

            start = next;

            // The walk stops once start passes the last index under the buffer limit.
            if (start > count - 1)
            {
                return;
            }
        }
    }
}
