package search.storage;

import render.text.layout.EntityType;
import world.World4;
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
}
