package app.sampling;

import app.cache.loader.Entity;
import app.curve16.Context;
import app.search.sorted.BlockState;
import java.util.Random;

public class Creature {
    public Context level;

    public app.curve18.Context world;

    public static boolean canTarget(Creature creature, Entity entity) {
        return false;
    }

    /** A creature can reach a living target only when it has a navigation to walk there with. */
    public static boolean canReach(Creature creature, world.entity.living.LivingEntity entity) {
        return entity != null && creature.getNavigator() != null;
    }

    public BlockState getCarriedBlock() {
        return null;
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

    public boolean getTarget() {
        return false;
    }

    public boolean getTargetEntity() {
        return false;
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

    public void setBlockState(app.search.sorted.BlockState blockState) {
    }

    public void stopMoving() {
    }

    public static boolean tryReach(Creature creature, Object object) {
        return false;
    }
}
