package core.entity.base;

import game.entity.living.LivingEntity;

public class Entity extends LivingEntity {
    private boolean pathable;
    private double x;
    private double y;
    private double z;
    private Object blockPos;
    private boolean alive;

    public boolean isPathable() { return this.pathable; }

    public double getX() { return this.x; }

    public double getY() { return this.y; }

    public double getZ() { return this.z; }

    public Object getBlockPos() { return this.blockPos; }

    public boolean isAlive() { return this.alive; }

    public boolean distanceSq(double value, double value2, double value3) { return false; }

    public double nextFloat() { return 0.0; }
}
