package app.curve10;

import app.curve15.layout.Vector3;
import java.util.Random;

public class Bounds {
    public boolean locked;
    public boolean solid;
    public boolean canMove;
    public Random createRandom;
    public double y;
    public double x;
    public double z;
    public boolean dirty;
    public boolean swimming;

    public static boolean isLocked(Bounds bounds) {
        return bounds.locked;
    }

    public boolean isSolid() {
        return this.solid;
    }

    public boolean canMove() {
        return this.canMove;
    }

    public static Random createRandom(Bounds bounds) {
        return bounds.createRandom;
    }

    public double getY() {
        return this.y;
    }

    public double getX() {
        return this.x;
    }

    public double getZ() {
        return this.z;
    }

    public static void setDirty(Bounds bounds, boolean flag) {
        bounds.dirty = flag;
    }

    public boolean isSwimming() {
        return this.swimming;
    }

    public boolean onGround;
    public Vector3 position;
    public boolean inWater;
    public double movementSpeed;
    public boolean baby;

    public static void setPosition(Bounds bounds, Vector3 vector3) {
        bounds.position = vector3;
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public double getMovementSpeed() {
        return this.movementSpeed;
    }

    public boolean isBaby() {
        return this.baby;
    }



    public void setMovementSpeed(double value) {
        this.movementSpeed = value;
    }

    public void setMovementSpeed(float value) {
        this.movementSpeed = value;
    }
}
