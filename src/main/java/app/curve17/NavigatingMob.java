package app.curve17;

import app4.SidePanel;

public class NavigatingMob {
    private SidePanel sidePanel;
    private int resetCooldownCount;

    public NavigatingMob(SidePanel sidePanel) {
        this.sidePanel = sidePanel;
    }

    public void resetCooldown() {
        this.resetCooldownCount++;
    }
}
