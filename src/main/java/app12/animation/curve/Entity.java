package app12.animation.curve;

import app.curve11.CodecWrapper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Entity {
    public double x;
    public double y;
    public double z;
    public Object random;
    public boolean inWater;
    public final Map<Object, Boolean> moveTos = new HashMap<>();

    public Entity() {
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public Object getRandom() {
        return this.random;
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
