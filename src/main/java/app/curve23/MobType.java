package app.curve23;

import java.util.Random;

import app.animation.curve.Entity;
import app.search2.PathfindingEntity;
import app2.Context;
import core.text.layout.EntityType;

/**
 * A creature that sits down now and then; while it sits it is busy, and goals that would move it
 * wait.
 */
public class MobType extends PathfindingEntity {
    private boolean busy;

    public MobType(EntityType<? extends MobType> type, Context level) {
        super(type, level);
    }

    public boolean isBusy() {
        return this.busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public static Random getRandom(MobType mob) {
        return mob.getRandom();
    }

    /** Ties the creature to the given entity; null lets go of the one it had. */
    public void clearEntity(Entity entity) {
        this.setNearbyEntity(entity);
    }
}
