package app.curve20;

/**
 * A tamed creature's own state: where it is and which way it faces, how old it is, how fast it
 * moves and turns, and whether it is alive, active, moving, resting, on the ground or ridden.
 */
public class TamedMob {
    public int id;
    public float yaw;
    public float yawOld;
    public boolean resting;
    private double x;
    private double y;
    private double z;
    private double position;
    private double rotation;
    private long age;
    private float speed;
    private float turnSpeed;
    private boolean alive = true;
    private boolean active;
    private boolean moving;
    private boolean dirty;
    private boolean onGround;
    private boolean riding;

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    /** Where along its path the creature is. */
    public double getPosition() {
        return this.position;
    }

    public double getRotation() {
        return this.rotation;
    }

    public long getAge() {
        return this.age;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getTurnSpeed() {
        return this.turnSpeed;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isMoving() {
        return this.moving;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public void setRiding(boolean riding) {
        this.riding = riding;
    }
}
