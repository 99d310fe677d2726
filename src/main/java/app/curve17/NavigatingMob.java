package app.curve17;

import app.curve6.AbstractFlagSet;
import app4.SidePanel;

/**
 * The goal that keeps a panel's mob busy for a short while after a gate or door is used near it:
 * a reset starts a cooldown of 20 ticks, and the goal runs until the cooldown has counted down.
 */
public class NavigatingMob extends AbstractFlagSet {
    private static final int COOLDOWN_TICKS = 20;

    private final SidePanel sidePanel;
    private int cooldown;

    public NavigatingMob(SidePanel sidePanel) {
        this.sidePanel = sidePanel;
    }

    /** Starts the cooldown, unless one is already running. */
    public void resetCooldown() {
        if (this.cooldown == 0) {
            this.cooldown = COOLDOWN_TICKS;
        }
    }

    @Override
    public boolean checkReady() {
        return this.cooldown > 0;
    }

    @Override
    public void update() {
        if (this.cooldown > 0) {
            this.cooldown--;
        }
    }
}
