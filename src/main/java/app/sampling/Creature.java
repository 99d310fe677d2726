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

    public BlockState getCarriedBlock() {
        return null;
    }

    public model.entity.core.Entity getEntity() {
        return null;
    }

    public Object getMover() {
        return null;
    }

    public Object getNavigator() {
        return null;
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
