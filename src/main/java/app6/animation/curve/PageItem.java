package app6.animation.curve;

public class PageItem {
    public int level;
    private boolean dead;
    private Object uuid;
    private boolean type;

    public boolean isDead() {
        return this.dead;
    }

    public Object getUuid() {
        return this.uuid;
    }

    public boolean getType() {
        return this.type;
    }
}
