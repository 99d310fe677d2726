package app.layout;

import app.render4.HoverTooltip;

/** Tells that the slot now shows the tooltip. */
public class IndexedEvent {
    public final int slot;
    public final HoverTooltip tooltip;

    public IndexedEvent(int slot, HoverTooltip tooltip) {
        this.slot = slot;
        this.tooltip = tooltip;
    }
}
