package app.curve17;

public class NavigatingMob {
    private int resetCooldownCount;

    public void resetCooldown() {
        this.resetCooldownCount++;
    }
}
