package app.cache.loader;

public class AbstractFish {
    public double maxSpeed;
    public double x;
    public double y;
    public double z;
    public float forwardSpeed;

    public double getMaxSpeed() {
        return this.maxSpeed;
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

    public void setForwardSpeed(float value) {
        this.forwardSpeed = value;
    }
}
