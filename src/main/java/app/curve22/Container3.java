package app.curve22;

import java.util.Objects;
import java.util.Set;

import app.curve11.ChunkCursor;
import app6.Cursor;

/** The rules for spreading a stack dragged across several slots. */
public final class Container3 {
    private Container3() {
    }

    /**
     * Whether the stack may go into the slot: an empty slot takes anything, one holding the same
     * item with the same tag takes it while the total stays within the stack limit. With
     * countOnlySlot the dragged stack's own count is left out of the total.
     */
    public static boolean canDrop(ChunkCursor slot, Cursor stack, boolean countOnlySlot) {
        Cursor held = slot == null ? null : slot.currentPage();
        if (held == null || held.isEmpty()) {
            return true;
        }
        if (held.item == stack.item && Objects.equals(held.tag, stack.tag)) {
            return held.getCount() + (countOnlySlot ? 0 : stack.getCount()) <= stack.getMaxStackSize();
        }
        return false;
    }

    /**
     * Sets the stack to the share each slot gets for the drag mode (0 splits it evenly, 1 puts
     * one item, 2 a full stack) and adds what the slot already holds.
     */
    public static void dispatchDrag(Set<ChunkCursor> slots, int mode, Cursor stack, int alreadyHeld) {
        switch (mode) {
            case 0:
                stack.setCount((int) Math.floor(stack.getCount() / (float) slots.size()));
                break;
            case 1:
                stack.setCount(1);
                break;
            case 2:
                stack.setCount(stack.getMaxStackSize());
                break;
            default:
                break;
        }
        stack.setCount(stack.getCount() + alreadyHeld);
    }
}
