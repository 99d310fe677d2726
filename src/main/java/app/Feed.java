package app;

import app.search.sorted.MobEntity;

import app.render5.Vec3;
import app6.animation.curve.Entity;
import members.Child;

public interface Feed {
    default Child firstChild() {
        return null;
    }

    default Vec3 findTarget(Entity entity) {
        return null;
    }

    default void defineSynchedData() {
    }

    default MobEntity createChild(MobEntity serverWorld) {
        return null;
    }

    default boolean isSaddled() {
        return false;
    }

    /** Whether the mob wears its saddle, by the other name some callers give it. */
    default boolean isEquipped() {
        return this.isSaddled();
    }
}
