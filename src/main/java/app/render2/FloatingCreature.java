package app.render2;

public class FloatingCreature {
    public boolean isDead() {
        return false;
    }

    public boolean isFlying() {
        return false;
    }

    public boolean isSwimming() {
        return false;
    }

    public void playIdleSound() {
    }

    public void setFlag(boolean flag) {
    }
}
