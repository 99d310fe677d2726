package app.sampling;

import app.cache.loader.Entity;
import app.curve16.Context;
import app.search.sorted.BlockState;
import java.util.Random;

public class Creature extends model.Entity {
    public Context level;

    public app.curve18.Context world;

    public static boolean canTarget(Creature creature, Entity entity) {
        return false;
    }

    /** A creature can reach a living target only when it has a navigation to walk there with. */
    public static boolean canReach(Creature creature, world.entity.living.LivingEntity entity) {
        return entity != null && creature.getNavigator() != null;
    }

    /** The block the creature carries, or null while it carries none. */
    private BlockState carriedBlock;

    public BlockState getCarriedBlock() {
        return this.carriedBlock;
    }

    public model.entity.core.Entity getEntity() {
        return null;
    }

    /** What walks the creature: the navigation its mob was given, or null before that. */
    public app.curve18.AbstractPathNavigation navigation;

    /** What moves the creature to a point: its navigation. */
    public app.curve18.AbstractPathNavigation getMover() {
        return this.navigation;
    }

    public app.curve18.AbstractPathNavigation getNavigator() {
        return this.navigation;
    }

    public Random getRandom() {
        return null;
    }

    /** The entity the creature is after, or null while it has none. */
    private Entity target;

    public Entity getTarget() {
        return this.target;
    }

    /** The block the creature carries, as getCarriedBlock gives it. */
    public BlockState getTargetEntity() {
        return this.carriedBlock;
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public boolean isBusy() {
        return false;
    }

    public void lookAt(Entity entity, float f, float f2) {
    }

    public void resetNavigation() {
    }

    /** Takes up the given block to carry, or puts the carried one down when given null. */
    public void setBlockState(app.search.sorted.BlockState blockState) {
        this.carriedBlock = blockState;
    }

    public void stopMoving() {
    }

    public static boolean tryReach(Creature creature, Object object) {
        return false;
    }
}
