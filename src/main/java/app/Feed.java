package app;

import app.search.sorted.MobEntity;

import app.render5.Vec3;
import app6.Cursor;
import app6.animation.curve.Entity;
import members.Child;

public interface Feed {
    default boolean tryInsert(int slot, Cursor cursor) {
        return false;
    }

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

    default void tick() {
    }

    default boolean isReady2() {
        return false;
    }

    default void updateChildren() {
    }
}
