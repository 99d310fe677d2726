package app.sampling;

import app.curve16.Context;
import app.text.layout.Vector3;
import java.util.Random;

public class Entity {
    public boolean hasGoal;

    /** How many segments the entity's path runs to. */
    public int length;

    /** The entity's own random source. */
    public final Random random = new Random();

    public Context level;

    public float yaw;

    public boolean canReach() {
        return false;
    }

    public static Random getFallbackRandom(Entity entity) {
        return entity.random;
    }

    public Vector3 getPosition() {
        return null;
    }

    public static Random getRandom(Entity entity) {
        return null;
    }

    public static Random getRandomSource(Entity entity) {
        return entity.random;
    }

    public static Random getSeededRandom(Entity entity) {
        return null;
    }

    public boolean hasTarget() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isAwake() {
        return false;
    }

    public boolean isDone() {
        return false;
    }

    public boolean isRestless() {
        return false;
    }

    public void setFlag(boolean flag) {
    }

    public void setPaused(boolean flag) {
    }
}
