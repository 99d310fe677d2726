package app.search3;

import app.render4.HoverTooltip;

public class Change {
    private HoverTooltip tooltip;
    private String text;
    private int value;

    public HoverTooltip getTooltip() { return this.tooltip; }

    public String getText() { return this.text; }

    public int getValue() { return this.value; }
}
