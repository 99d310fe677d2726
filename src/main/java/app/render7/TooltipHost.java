package app.render7;

import render4.Node9;

public abstract class TooltipHost {
    public void addTooltip(Node9 node9) {
    }
}
