package app.curve22;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.animation.curve.Entity;
import app.curve18.AbstractPathNavigation;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render5.Vec3;
import app.search.sorted.BlockState;
import shared.text.layout.Vector3;
import app2.Context;

/**
 * A moving creature: where it is and how fast it moves, its size, whether it is alive, and
 * what rides it.
 */
public class Mob extends Entity {
    public float width;
    public float height;
    public float prevWidth;
    public float oldWidth;
    public float lastWidth;
    public float forwardSpeed;
    public float airSpeed;
    public float speedModifier;
    public int idleTicks;
    private double x;
    private double y;
    private double z;
    private Vec3 velocity = new Vec3(0.0, 0.0, 0.0);
    private float moveSpeed;
    private boolean alive = true;
    private boolean inWater;
    private boolean swimming;
    private boolean flying;
    private final Random random = new Random();
    private final List<entity.Entity> passengers = new ArrayList<>();
    /** The world the mob lives in. */
    public Context world;
    private AbstractPathNavigation navigation;

    public Mob() {
    }

    public Mob(core.text.layout.EntityType<?> type, Context world) {
        this.world = world;
    }

    public Mob(shared.text.layout.EntityType<?> type, Context world) {
        this.world = world;
    }

    /** Steers the mob along paths; made on first use, for the mob's world. */
    public AbstractPathNavigation getNavigation() {
        if (this.navigation == null) {
            this.navigation = new AbstractPathNavigation(this, this.world);
        }
        return this.navigation;
    }

    public Random getRandom() {
        return this.random;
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

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isDead() {
        return !this.alive;
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    public void addVelocity(double dx, double dy, double dz) {
        this.velocity = new Vec3(this.velocity.x + dx, this.velocity.y + dy, this.velocity.z + dz);
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public boolean isSwimming() {
        return this.swimming;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public float getMoveSpeed() {
        return this.moveSpeed;
    }

    public void setSpeed(float speed) {
        this.moveSpeed = speed;
    }

    public List<entity.Entity> getPassengers() {
        return this.passengers;
    }

    public double distanceToSqr(Entity other) {
        double dx = this.x - other.getX();
        double dy = this.y - other.getY();
        double dz = this.z - other.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceTo(Entity other) {
        return Math.sqrt(this.distanceToSqr(other));
    }

    public void updateMovement() {
    }

    public void move(RenderTask task, CurveFitter2 fitter) {
    }

    public void handleFall(double velocity, boolean onGround, BlockState slowdown, Vector3 fallDamageMultiplier) {
    }

    public void move(Vec3 movement) {
    }

    public void updatePosition(RenderTask task, CurveFitter2 fitter) {
    }
}
