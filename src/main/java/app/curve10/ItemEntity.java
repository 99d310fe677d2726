package app.curve10;

import app2.Context;

public class ItemEntity {
    public Context context;
    public double second;
    public double third;
    public double fourth;
    public Object objectValue;

    public ItemEntity() {
    }

    public ItemEntity(Context context, double second, double third, double fourth, Object objectValue) {
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.objectValue = objectValue;
    }

    /** How far the pick-up delay may spread, in ticks. */
    public int spread;
    public short pickupDelay;

    public int getSpread() {
        return this.spread;
    }

    public void setPickupDelay(short value) {
        this.pickupDelay = value;
    }

    /** The position given at construction: x, y and z. */
    public double getPosX() {
        return this.second;
    }

    public double getPosY() {
        return this.third;
    }

    public double getPosZ() {
        return this.fourth;
    }

    /** The item's position: x, y and z are kept as second, third and fourth. */
    public double getX() {
        return this.second;
    }

    public double getY() {
        return this.third;
    }

    public double getZ() {
        return this.fourth;
    }
}
