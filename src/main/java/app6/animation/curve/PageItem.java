package app6.animation.curve;

import java.util.UUID;

public class PageItem {
    public int level;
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
