package app.render7;

import app.curve10.Style2;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render4.HoverTooltip;
import app.search3.Change;
import render4.Node9;

public abstract class TooltipHost {
    /** The tooltip each of the 19 slots shows; null where a slot shows none. */
    private final HoverTooltip[] slots = new HoverTooltip[19];
    /** The last change recorded for each text, by tooltip. */
    private final java.util.Map<HoverTooltip, java.util.Map<String, Change>> changes = new java.util.HashMap<>();

    public HoverTooltip getTooltipAt(int slot) {
        return this.slots[slot];
    }

    public java.util.Collection<Change> getChanges(HoverTooltip tooltip) {
        java.util.Map<String, Change> byText = this.changes.get(tooltip);
        return byText == null ? java.util.Collections.emptyList() : byText.values();
    }

    public void addTooltip(Node9 node9) {
    }

    public void onChange(Change change) {
        this.changes.computeIfAbsent(change.getTooltip(), key -> new java.util.LinkedHashMap<>()).put(change.getText(), change);
    }

    public void onIndexedTooltip(int slot, HoverTooltip tooltip) {
        this.slots[slot] = tooltip;
    }

    public void onNodeAdded(HoverTooltip tooltip) {
    }

    public void onNodeRemoved(HoverTooltip tooltip) {
    }

    public void onStyle(Style2 style) {
    }

    public void onStyleChanged(Style2 style) {
    }

    public boolean onStyleName(String name, Style2 style) {
        return false;
    }

    public void onStyleRemoved(Style2 style) {
    }

    public void onStyleSet(String name, Style2 style) {
    }

    public void onText(String text) {
        for (java.util.Map<String, Change> byText : this.changes.values()) {
            byText.remove(text);
        }
    }

    public void onTooltipHidden(HoverTooltip tooltip) {
    }

    public void onTooltipText(String text, HoverTooltip tooltip) {
        java.util.Map<String, Change> byText = this.changes.get(tooltip);
        if (byText != null) {
            byText.remove(text);
        }
    }

    public void renderTask(RenderTask task, CurveFitter2 fitter) {
    }
}
