package app.search5;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve15.layout.EntityType;
import app.curve5.Bounds2;
import app.kinds.Category;
import app.search.sorted.BlockState;
import app2.Context;
import game.world.Route;
import options.mode.Mode;

public class Entity extends Route {
    private EntityType entityType;
    private Context context;
    private double value;
    private double value2;
    private double value3;

    public Entity() {
    }

    public Entity(EntityType entityType, Context context, double value, double value2, double value3) {
        this.entityType = entityType;
        this.context = context;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
    }

    public Entity(EntityType entityType, Context context) {
        this.entityType = entityType;
        this.context = context;
    }

    public void attachTo(Config config) {}

    public void detachFrom(Config config) {}

    public void reset() {}

    public static Entity make(Context context, double value, double value2, double value3, Mode mode) { return null; }

    public Object setTarget(Object value) { return null; }

    public Category getKind() { return null; }

    public BlockState createDefaults() { return null; }

    public void setFlags(byte flags) {}

    public boolean isEnabled() { return false; }

    public void resolveCollision(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }
}
