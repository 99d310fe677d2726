package app2.curve9;

import app.Feed;
import app.search.Attributes;

import app2.curve9.loader.Entity;
import app.search2.RemainderVisitor;
import app.curve11.CodecWrapper;

import app.curve13.EntityHelpers;
import app.curve15.SoundEvent;
import app.curve18.Action;

import app6.BreedableAnimal;
import app6.animation.curve.PageItem;
import app.curve20.Cursor2;
import app.render5.Vec3;
import app.render6.MathUtil;
import app.curve21.Callback;

public abstract class Context30 extends BreedableAnimal implements RemainderVisitor,
        Cursor2, Feed {
    private int spawnCooldown;
    public float jumpPower;
    private boolean blocked;
    public int flightPathTimer;

    public void updateMasterMode(boolean playing) {
        if (playing) {
            setDimmed(false);
        }

        // Flag 0x20 follows the playing state, and it is always updated after the dimmed flag.
        setStateFlags(0x20, playing);
    }

    private void adjustMode() {
        if (!isReady() && !canInteract()) {
            return;
        }

        // A cooldown of 1 is set before switching master mode on.
        spawnCooldown = 1;
        updateMasterMode(true);
    }

    public void interactWithTarget() {
        if (isPaused()) {
            return;
        }

        adjustMode();

        CodecWrapper sound = getIdleSound();
        if (sound != null) {
            playSound(sound, getSpeedFactor(), getRandomPitch());
        }
    }

    public boolean hurtEntity(Entity target) {
        setOwnerId(target.getUniqueId());
        setTamed(true);
        if (target instanceof Callback) {
            EntityHelpers.Interaction.apply((Callback) target, this);
        }

        Config18.register(this, (byte) 7);
        return true;
    }

    @Override
    public void moveEntity(Vec3 pos) {
        if (!isAlive()) {
            return;
        }

        // Without a rider able to steer, the entity moves on its own at a fixed slow speed of
        // 0.02.
        if (!(canBreed() && isSaddled() && canBeSteered())) {
            moveSpeed = 0.02F;
            super.moveEntity(pos);
            return;
        }

        // Steered by the rider: take over its facing and movement input
        PageItem home = (PageItem) getTarget();
        rotation = home.rotation;
        prevRotation = rotation;
        pitch = home.pitch * 0.5F;
        setRotation(rotation, pitch);
        bodyYaw = rotation;
        headYaw = bodyYaw;

        float throttle = home.speed * 0.5F;
        float climbPitch = home.charge;
        // Backward input is kept at a quarter of its value and resets the flight path timer;
        // forward input passes through unchanged.
        if (climbPitch <= 0.0F) {
            climbPitch *= 0.25F;
            flightPathTimer = 0;
        }

        // A grounded, paused mount with no pending jump stands still even if the rider is pressing
        // movement keys.
        if (onGround && jumpPower == 0.0F && isPaused() && !blocked) {
            throttle = 0.0F;
            climbPitch = 0.0F;
        }

        if (jumpPower > 0.0F && !isMuted() && onGround) {
            // Vertical launch scales with entity scale, stored jumpPower and jump factor; with the
            // JUMP action active, each amplifier level adds 0.1, e.g. amplifier 0 adds 0.1 and
            // amplifier 1 adds 0.2.
            double jumpStrength = getScale() * jumpPower * getJumpFactor();
            double verticalMotion;
            if (!hasAction(Action.JUMP)) {
                verticalMotion = jumpStrength;
            } else {
                verticalMotion = jumpStrength + (getEffect(Action.JUMP).getAmplifier() + 1) * 0.1F;
            }

            Vec3 motion = getMovement();
            addMovement(motion.x, verticalMotion, motion.z);
            setMuted(true);
            hasTarget = true;

            // Moving forward while jumping adds a push along the facing direction
            if (climbPitch > 0.0F) {
                // 0.017453292 converts degrees to radians, so the forward push follows the current
                // yaw.
                float sin = MathUtil.sin(rotation * 0.017453292F);
                float cos = MathUtil.cos(rotation * 0.017453292F);
                addMovement(getMovement().offset(-0.4F * sin * jumpPower, 0.0, 0.4F * cos * jumpPower));
            }

            // Clearing jumpPower after use keeps one charged jump from firing again on later
            // ticks.
            jumpPower = 0.0F;
        }

        moveSpeed = getMoveSpeed() * 0.1F;
        if (isReady()) {
            setLimbSwing((float) getAttributeValue(Attributes.MOVE_SPEED));
            super.moveEntity(new Vec3(throttle, pos.y, climbPitch));
        } else if (home instanceof Entity) {
            addMovement(Vec3.ZERO);
        }

        // Landing clears any leftover jump charge and unmutes, so the next jump can start from the
        // ground.
        if (onGround) {
            jumpPower = 0.0F;
            setMuted(false);
        }

        updateLimbs(this, false);
    }

    public void playSwing() {
        playSound(SoundEvent.SWING, 0.4F, 1.0F);
    }
}
