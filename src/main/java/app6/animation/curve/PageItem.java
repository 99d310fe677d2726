package app6.animation.curve;

import java.util.UUID;

public class PageItem {
    public int level;
    /** Where the rider faces: its yaw and pitch. */
    public float rotation;
    public float pitch;
    /** The rider's movement input: sideways as speed, forward as charge. */
    public float speed;
    public float charge;
    private boolean dead;
    private UUID uuid;
    private boolean type;

    public boolean isDead() {
        return this.dead;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public boolean getType() {
        return this.type;
    }
}
