/*
 * Declares movement hooks (ground check, force, speed) and a default step for a swimming actor
 * whose first passenger is a PathPoint. If that passenger is missing, or the actor is dead or
 * invalid, speeds are reset and force is applied toward the anchor. Otherwise the actor takes the
 * passenger's size, the shared MoveState ride counter advances, and the actor is either grounded
 * or given a pulsed speed and forward force.
 */
package app6;

import app.cache.loader.PathPoint;

import entity.Entity;

import client.render.curve.state.MoveState;

import app.render5.Vec3;

import app.render6.MathUtil;

import app.curve22.Mob;

public interface MoveController {
    boolean isOnGround();

    void applyForce(Vec3 direction);

    float getSpeed();

    /**
     * Returns true only when the swimming branch runs to the end.
     */
    default boolean tryMoveAlong(Mob actor, MoveState moveState, Vec3 anchor) {
        boolean applied = false;
        if (actor.isSwimming()) {
            Entity target = !actor.getPassengers().isEmpty() ? actor.getPassengers().get(0) : null;
            // This branch still applies force toward the anchor but returns false.
            if (!actor.isAlive() || !actor.isValid() || !(target instanceof PathPoint)) {
                actor.forwardSpeed = 0.5F;
                actor.airSpeed = 0.02F;
                this.applyForce(anchor);
                return applied;
            }

            actor.width = target.width;
            actor.prevWidth = actor.width;
            // Height is half the passenger's height.
            actor.height = target.height * 0.5F;
            actor.setSize(actor.width, actor.height);
            actor.oldWidth = actor.width;
            actor.lastWidth = actor.width;
            actor.forwardSpeed = 1.0F;
            actor.airSpeed = actor.getMoveSpeed() * 0.1F;
            if (moveState.counting) {
                int currentRide = moveState.ticks;
                moveState.ticks = currentRide + 1;
                // Compares the value before the increment: with maxTicks 20, counting stops when
                // ticks was 21, leaving it at 22.
                if (currentRide > moveState.maxTicks) {
                    moveState.counting = false;
                }
            }

            if (!actor.isFlying()) {
                actor.setAirborne(actor, false);
                actor.setVelocity(Vec3.ZERO);
            } else {
                float rideMultiplier = this.getSpeed();
                if (moveState.counting) {
                    // Float division gives a sine boost: ticks/maxTicks of 0.5 gives sin(pi/2)=1,
                    // so speed becomes 2.15 times getSpeed().
                    rideMultiplier += rideMultiplier * 1.15F
                            * MathUtil.sin((float) moveState.ticks / moveState.maxTicks * ((float) Math.PI));
                }

                actor.setSpeed(rideMultiplier);
                this.applyForce(new Vec3(0.0, 0.0, 1.0));
                actor.idleTicks = 0;
            }

            applied = true;
        }

        return applied;
    }
}
