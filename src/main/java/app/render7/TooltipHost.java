package app.render7;

import app.curve10.Style2;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render4.HoverTooltip;
import app.search3.Change;
import render4.Node9;

public abstract class TooltipHost {
    public void addTooltip(Node9 node9) {
    }

    public void onChange(Change change) {
    }

    public void onIndexedTooltip(int slot, HoverTooltip tooltip) {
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
    }

    public void onTooltipHidden(HoverTooltip tooltip) {
    }

    public void onTooltipText(String text, HoverTooltip tooltip) {
    }

    public void renderTask(RenderTask task, CurveFitter2 fitter) {
    }
}
