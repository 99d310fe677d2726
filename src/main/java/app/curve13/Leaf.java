package app.curve13;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.text.layout.EntityType;
import app2.Context;
import geometry.Bounds2;

public class Leaf {
    private EntityType<Object> entityType;
    private Context context;
    private boolean ready;
    private boolean changes;
    private boolean stale;
    private boolean tryAdvance;
    private Entity findEntity;
    private int distanceTo;
    private Object buffer;
    private boolean dirty;

    public Leaf(EntityType<Object> entityType, Context context) {
        this.entityType = entityType;
        this.context = context;
    }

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

    public void update() {
    }

    public void render(RenderTask renderTask, Bounds2 bounds2) {
    }
}
