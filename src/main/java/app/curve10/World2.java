package app.curve10;

import app.curve22.Mob;

/** A mob that can be set active, as the goals working on it do while they run. */
public class World2 extends Mob {
    public boolean active;

    public void setActive(boolean flag) {
        this.active = flag;
    }

    /** The box the mob fills, for goals to widen into their search area. */
    public math.BoundingBox getBoundsBuilder() {
        return this.getBounds();
    }

    /** Other names for the mob's box and its look control, as the water goals call them. */
    public math.BoundingBox getSettings() {
        return this.getBounds();
    }

    public LookTarget getCamera() {
        return this.getLookControl();
    }

    /** Takes the entity out of the mob's world. */
    public void remove(app.animation.curve.Entity entity) {
        this.level.livingEntities.remove(entity);
    }

    /** Nonzero while a marker is drawn over the mob. */
    public int displayFlag;

    public int getDisplayFlag() {
        return this.displayFlag;
    }
}
