package app.curve13;

import app.animation.curve.Entity;

public class Leaf {
    private boolean ready;
    private boolean changes;
    private boolean stale;
    private boolean tryAdvance;
    private Entity findEntity;
    private int distanceTo;
    private Object buffer;
    private boolean dirty;

    public boolean isReady() {
        return this.ready;
    }

    public boolean hasChanges() {
        return this.changes;
    }

    public boolean isStale() {
        return this.stale;
    }

    public boolean tryAdvance() {
        return this.tryAdvance;
    }

    public Entity findEntity() {
        return this.findEntity;
    }

    public int distanceTo(Entity entity) {
        return this.distanceTo;
    }

    public Object getBuffer() {
        return this.buffer;
    }

    public void setDirty(boolean flag) {
        this.dirty = flag;
    }
}
