package app.curve13;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.text.layout.EntityType;
import app2.Context;
import geometry.Bounds2;

public class Leaf extends app.search2.PathfindingEntity {
    private EntityType<?> entityType;
    private Context context;
    private boolean ready;
    private boolean changes;
    private boolean stale;
    private boolean tryAdvance;
    private Entity findEntity;
    /** Whether the leaf was told to stay put: it then holds still and does not follow its holder. */
    private boolean stopped;
    private boolean running;
    private boolean hidden;
    private Object buffer;
    private boolean dirty;

    public Leaf(EntityType<?> entityType, Context context) {
        super(entityType, context);
        this.entityType = entityType;
        this.context = context;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean hasChanges() {
        return this.changes;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    /** Whether the leaf is busy: told to stay put (see isStopped). */
    public boolean isBusy() {
        return this.isStopped();
    }

    /** Whether the leaf is running; while it is, it is not checked against its owner. */
    public boolean isRunning() {
        return this.running;
    }

    /** Whether the leaf is hidden; while it is, it is not checked against its owner. */
    public boolean isHidden() {
        return this.hidden;
    }

    /** Who the leaf belongs to. */
    public Object getCallback() {
        return this.getOwner();
    }

    /** The box the leaf takes up; it meets its owner when their boxes overlap. */
    public math.BoundingBox getCurrentFlag() {
        return this.getBoundingBox();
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

    /** The navigation steering this leaf. */
    public app.curve18.AbstractPathNavigation getBuffer() {
        return this.getNavigation();
    }

    public void setDirty(boolean flag) {
        this.dirty = flag;
    }

    /** The last id handed out; ids count up from 1 across all leaves. */
    private static int lastId;
    /** The state last saved by store. */
    private app.search5.Config stored;

    /** The next free id. */
    protected static synchronized int nextId() {
        return ++lastId;
    }

    /** Saves the config as this leaf's state; the leaf has changes until finish. */
    public void store(app.search5.Config config) {
        this.stored = config;
        this.changes = true;
    }

    /** Ends the pending change: the leaf is ready and nothing is left to save. */
    public void finish() {
        this.changes = false;
        this.ready = true;
    }

    public void update() {
    }

    public void render(RenderTask renderTask, Bounds2 bounds2) {
    }
}
