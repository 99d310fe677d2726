package living;

import core.state.Posture;
import physics.BodySize;
import core.effect.particle.ParticleData;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import world.Entity;

public class BaseEntity {
    public void updateScale(int delta) {
    }

    public boolean canRender() {
        return false;
    }

    public void setState(int state) {
    }

    public void reset() {
    }

    public void handleEntityEvent(byte id) {
    }

    public void updateRidingPosition(Entity passenger) {
    }

    public boolean shouldDespawn() {
        return false;
    }

    public float getSpeedFactor(Posture pathDirection, BodySize state) {
        return 0.0F;
    }

    public boolean rideReady;

    public boolean isRideReady() {
        return this.rideReady;
    }

    public final Random random = new Random();
    /** The world the entity is in. */
    public Level world = new Level();
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float width = 0.6F;
    public float height = 1.8F;
    /** Set when the entity's state changed and must be sent out again. */
    public boolean stateDirty;
    /** Whether the entity is swinging, and how far through the swing, in ticks. */
    public boolean swinging;
    public int swingTime;

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    /** A random x within the entity's width, scaled by the given factor, around its centre. */
    public double randomX(double scale) {
        return this.x + this.width * (2.0 * this.random.nextDouble() - 1.0) * scale;
    }

    public double randomZ(double scale) {
        return this.z + this.width * (2.0 * this.random.nextDouble() - 1.0) * scale;
    }

    /** A random height within the entity's body. */
    public double getSpawnY() {
        return this.y + this.height * this.random.nextDouble();
    }

    /** How high above the entity's feet a rider sits. */
    public double getMountedOffset() {
        return this.height * 0.75;
    }

    public void refreshState() {
        this.stateDirty = true;
    }

    /** Starts a swing from its beginning. */
    public void playSwing() {
        this.swinging = true;
        this.swingTime = 0;
    }

    /** A world as an entity sees it: it keeps the particles spawned in it. */
    public static class Level {
        public final List<Object[]> particles = new ArrayList<>();

        public void spawnParticle(ParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
            this.particles.add(new Object[] {particle, x, y, z, dx, dy, dz});
        }
    }
}
