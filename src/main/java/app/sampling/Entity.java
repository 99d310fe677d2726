package app.sampling;

import app.curve16.Context;
import app.text.layout.Vector3;
import java.util.Random;

public class Entity {
    public boolean hasGoal;

    public boolean length;

    public Context level;

    public float yaw;

    public boolean canReach() {
        return false;
    }

    public static Object getFallbackRandom(Entity entity) {
        return null;
    }

    public Vector3 getPosition() {
        return null;
    }

    public static Random getRandom(Entity entity) {
        return null;
    }

    public static Object getRandomSource(Entity entity) {
        return null;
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
