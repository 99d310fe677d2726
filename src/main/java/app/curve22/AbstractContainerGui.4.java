package app.curve22;
import java.util.Set;

import app.curve9.AbstractGuiWidget;
import app.cache.loader.Mode;

import curve11.Clock4;
import curve11.Slot3;

import app.search5.Dispatcher;
import app.curve17.ResultProvider;

import app6.Cursor;

public abstract class AbstractContainerGui<T extends Dispatcher> extends AbstractGuiWidget implements ResultProvider<T> {
    public int width;
    public int height;
    public final T container;
    public Slot3 cell;
    private Slot3 best;
    private Slot3 lastClicked;
    private Cursor cursor;
    private long lastClickTime;
    public final Set<Slot3> dragSplittingSlots;
    public boolean dirty;
    private int animationStep;

    private void dispatchTriggers(int stackLimit) {
        if (this.cell != null && Curve0.player.inventory.getCarried().isEmpty()) {
            if (Curve0.widgets.hover.isHovered(stackLimit)) {
                drawAt(this.cell, this.cell.position, 40, Mode.CLICK);
                return;
            }
            // Checks each of the nine slot widgets; unlike the hover case above, every hovered one
            // triggers a call with its own index.
            for (int w = 0; w < 9; w++) {
                if (Curve0.widgets.slots[w].isHovered(stackLimit)) {
                    drawAt(this.cell, this.cell.position, w, Mode.CLICK);
                }
            }
        }
    }

    // True when the point lies outside the area; the last argument is not used
    public boolean contains(double x, double y, int left, int top, int right) {
        return x < left || y < top || x >= left + this.width || y >= top + this.height;
    }

    @Override
    public boolean handleDrag(double mouseX, double mouseY, int button, double dragX, double dragY) {
        Slot3 entry = findRecipeAt(mouseX, mouseY);
        Cursor cursor = Curve0.player.inventory.getCarried();
        if (this.best != null && Curve0.widgets.enabled) {
            if (button == 0 || button == 1) {
                if (this.cursor.isEmpty()) {
                    if (entry != this.best && !this.best.getStored().isEmpty()) {
                        this.cursor = this.best.getStored().copy();
                    }
                } else if (this.cursor.getCount() > 1 && entry != null
                        && Dispatcher.tryMerge(entry, this.cursor, false)) {
                    long now = Clock4.now();
                    if (this.lastClicked == entry) {
                        // Only acts when more than 500 ms have passed since the last click on this
                        // same entry; a repeat within that window does nothing.
                        if (now - this.lastClickTime > 500L) {
                            // Three updates in order: button 0 on the best slot, button 1 on the
                            // entry, then button 0 on the best slot again.
                            drawAt(this.best, this.best.position, 0, Mode.UPDATE);
                            drawAt(entry, entry.position, 1, Mode.UPDATE);
                            drawAt(this.best, this.best.position, 0, Mode.UPDATE);
                            // Pushes the stored time 750 ms into the future, so the next repeat
                            // needs at least 1250 ms from now before it fires again.
                            this.lastClickTime = now + 750L;
                            this.cursor.setCooldown(1);
                        }
                    } else {
                        // A different entry restarts the timing, so the first pass over a new
                        // entry never fires the updates.
                        this.lastClicked = entry;
                        this.lastClickTime = now;
                    }
                }
            }
        } else if (this.dirty && entry != null && !cursor.isEmpty()
                && (cursor.getCount() > this.dragSplittingSlots.size() || this.animationStep == 2)
                && Dispatcher.tryMerge(entry, cursor, true)
                && entry.hasEntry(cursor)
                && this.container.canDrop(entry)) {
            // A set, so dragging over the same entry twice adds it only once.
            this.dragSplittingSlots.add(entry);
            refreshStackCounts();
        }
        // Always reports the drag as handled, whichever branch ran.
        return true;
    }
}
