package app.layout;

import app.render4.HoverTooltip;

/** Tells what happened to a tooltip: 0 added, 1 removed, 2 changed. */
public class UpdateSignPacket {
    public final HoverTooltip tooltip;
    public final int mode;

    public UpdateSignPacket(HoverTooltip tooltip, int mode) {
        this.tooltip = tooltip;
        this.mode = mode;
    }
}
