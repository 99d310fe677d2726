package app12.animation.curve;

import app.curve11.CodecWrapper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** An entity, as the animation code names it. */
public class Entity extends app.animation.curve.Entity {
    public boolean inWater;
    public final Map<Object, Boolean> moveTos = new HashMap<>();

    public Entity() {
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public void tickMovement() {
    }

    public boolean canMoveTo(double value, double second, double third, boolean flag) {
        return this.moveTos.getOrDefault(Arrays.asList(value, second, third, flag), false);
    }

    public void playSound(CodecWrapper codecWrapper, float second, float third) {
    }
}
