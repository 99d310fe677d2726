/*
 * Base for rideable entities that grow with a charge, draw and refresh only when ride-ready, and
 * shift their rider by a glow strength. updateScale and setState both lock the mount and call
 * refreshState. Entity events 6 and 7 emit particle bursts. Shared random helpers give offsets and
 * speeds, and the mount is never despawned by shouldDespawn.
 */
package mounts.common;

import core.Jumpable;
import core.state.Posture;
import core.effect.particle.ParticleData;

import world.Entity;
import world.owner.Ownable;
import registry.Particles;

import living.BaseEntity;
import living.types.seating.SeatedCreature;
import living.types.Sentient;

import physics.BodySize;
import util.math.MathHelper;

import creature.Creature;

public abstract class AbstractMount extends BaseEntity implements Ownable, Sentient, Jumpable {
    public float scale;
    private boolean locked;
    private float glowStrength;

    @Override
    public void updateScale(int delta) {
        // When not ride-ready, both scale and lock are left unchanged; canRender uses the same
        // check.
        if (!isRideReady()) {
            return;
        }
        // A negative charge is treated as zero and does not lock the mount; any non-negative
        // charge locks it and refreshes state first.
        if (delta < 0) {
            delta = 0;
        } else {
            locked = true;
            refreshState();
        }
        // Scale grows linearly with the charge and is capped at 90
        if (delta < 90) {
            // For example, delta 45 gives 0.4 + 0.4 * 45 / 90 = 0.6, and delta 0 gives 0.4.
            scale = 0.4F + 0.4F * delta / 90.0F;
        } else {
            scale = 1.0F;
        }
    }

    @Override
    public boolean canRender() {
        return isRideReady();
    }

    @Override
    public void setState(int state) {
        // Locking happens before the refresh, and the swing plays last.
        this.locked = true;
        this.refreshState();
        this.playSwing();
    }

    @Override
    public void reset() {
    }

    public void spawnParticles(boolean alternate) {
        ParticleData particle;
        if (!alternate) {
            particle = Particles.NORMAL;
        } else {
            particle = Particles.ALTERNATE;
        }
        // Seven particles are spawned half a unit above the spawn height, each drifting by a
        // Gaussian velocity with standard deviation 0.02 per axis.
        for (int i = 0; i < 7; i++) {
            double dx = random.nextGaussian() * 0.02;
            double dy = random.nextGaussian() * 0.02;
            double dz = random.nextGaussian() * 0.02;
            world.spawnParticle(particle, this.randomX(1.0), this.getSpawnY() + 0.5, this.randomZ(1.0), dx, dy, dz);
        }
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Event 7 uses the alternate particle, event 6 the normal one; any other id goes to the
        // parent handler.
        if (id == 7) {
            spawnParticles(true);
        } else if (id == 6) {
            spawnParticles(false);
        } else {
            super.handleEntityEvent(id);
        }
    }

    @Override
    public void updateRidingPosition(Entity passenger) {
        super.updateRidingPosition(passenger);
        if (passenger instanceof Creature) {
            this.yaw = ((Creature) passenger).yaw;
        }
        // With zero glow the rider keeps the parent's position. At glow 1 and yaw 0, sin is 0 and
        // cos is 1, so the rider moves 0.7 toward negative Z and 0.15 up.
        if (glowStrength > 0.0F) {
            // Degrees to radians
            float sin = MathHelper.sin(this.yaw * 0.017453292F);
            float cos = MathHelper.cos(this.yaw * 0.017453292F);
            float forward = 0.7F * glowStrength;
            float up = 0.15F * glowStrength;
            passenger.setPos(this.getX() + forward * sin,
                    this.getY() + this.getMountedOffset()
                    + passenger.getRidingOffset() + up, this.getZ() - forward * cos);
            if (passenger instanceof SeatedCreature) {
                ((SeatedCreature) passenger).yaw = this.yaw;
            }
        }
    }

    public float getRandomOffset() {
        // The two draws add 0 to 15, so results run from 15 to 30.
        return 15.0F + random.nextInt(8) + random.nextInt(9);
    }

    public double getRandomSpeed() {
        // Each of the three uniform terms adds up to 0.2, giving about 0.4 to 1.0, most often near
        // 0.7.
        return 0.4000000059604645 + random.nextDouble() * 0.2
                + random.nextDouble() * 0.2 + random.nextDouble() * 0.2;
    }

    public double getRandomVelocity() {
        // Before the quarter scaling the sum spans about 0.45 to 1.35, so results fall near 0.11
        // to 0.34.
        return (0.44999998807907104 + random.nextDouble() * 0.3
                + random.nextDouble() * 0.3 + random.nextDouble() * 0.3) * 0.25;
    }

    @Override
    public boolean shouldDespawn() {
        return false;
    }

    @Override
    public float getSpeedFactor(Posture pathDirection, BodySize state) {
        // Only the body height matters; the posture argument is ignored.
        return state.height * 0.95F;
    }

    public boolean canSpawn() {
        return false;
    }
}
