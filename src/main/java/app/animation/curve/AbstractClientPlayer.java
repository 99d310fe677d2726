package app.animation.curve;

public class AbstractClientPlayer {
    public float prevBodyYaw;
    public double bodyYaw;
    public boolean finished;
    public boolean alive;
    public boolean spectator;
    public boolean fishingHook;
    public boolean leftHanded;

    public void setFinished(boolean flag) {
        this.finished = flag;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isSpectator() {
        return this.spectator;
    }

    public boolean getFishingHook() {
        return this.fishingHook;
    }

    public boolean isLeftHanded() {
        return this.leftHanded;
    }
}
