package search.storage;

import render.text.layout.EntityType;
import world.Mesh;
import world.World4;
import java.util.EnumMap;
import java.util.Map;
import app.cache.loader.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.curve5.PathGraph;

public class PageStorage {
    public EntityType entityType;
    public World4 world4;

    public PageStorage() {
    }

    public PageStorage(EntityType entityType, World4 world4) {
        this.entityType = entityType;
        this.world4 = world4;
    }

    public boolean isSolid() {
        return false;
    }

    public CurveSampler8 getRenderType() {
        return null;
    }

    public boolean canInteractWith(PathGraph pathGraph) {
        return false;
    }

    public int getBaseHeight() {
        return 0;
    }

    public int getRandomOffset(Entity criteria) {
        return 0;
    }

    public void resetTimer() {
    }

    public boolean isActive() {
        return false;
    }

    public boolean isBlocking(Entity entity) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void move(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /** How fast the entity may move over each kind of ground. */
    public final Map<Mesh, Float> speeds = new EnumMap<>(Mesh.class);
    public boolean ready;
    public boolean paused;
    /** Counts down while the entity waits; what it waits for is up to the entity. */
    public int timer;
    /** The last state applied to the entity, and how strongly, added up over all applications. */
    public app.search.sorted.BlockState state;
    public float stateAmount;

    public void setSpeed(Mesh mesh, float speed) {
        this.speeds.put(mesh, speed);
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public int getTimer() {
        return this.timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public void setState(app.search.sorted.BlockState state, float amount) {
        this.state = state;
        this.stateAmount += amount;
    }
}
