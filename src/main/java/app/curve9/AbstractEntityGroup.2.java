package app.curve9;

import app.Feed;

import app.curve9.state.GroupState;
import common.search2.Ownable;
import app.curve10.VisibilityChecker;

import app5.Inventory;
import app.search5.Bounds;

import app6.BreedableAnimal;
import app6.Cursor;
import app6.Flag;
import app6.curve20.target.Entity;
import app.curve20.Cursor2;

import app.curve23.Distances;

public abstract class AbstractEntityGroup extends BreedableAnimal implements Ownable, Cursor2, Feed {

    private static final VisibilityChecker registryKey;

    private static final Bounds filter;

    private int idleTicks;

    public int counter;

    public Inventory children;

    public void transferTo(GroupState target) {
        setDimmed(false);
        setAlert(false);
        // Only the server copies state; on the client, only the dimmed and alert flags are
        // cleared.
        if (!level.isClientSide) {
            target.primaryState = primaryState;
            target.secondaryState = secondaryState;
            target.copyFrom(this);
        }
    }

    @Override
    public boolean isReady2() {
        // && binds tighter than ||, so this is true when the parent check, isBusy and isEmpty3 all
        // hold, or else on shouldFade or isIdle alone.
        return super.isReady2() && isBusy() && isEmpty3() || shouldFade() || isIdle();
    }

    @Override
    public boolean canMate(Cursor other) {
        return filter.test(other);
    }

    private void resetCounter() {
        this.counter = 1;
    }

    @Override
    public void updateChildren() {
        super.updateChildren();
        if (children != null) {
            for (int i = 0; i < this.children.count(); i++) {
                Cursor f = this.children.getEntry(i);
                if (!f.isEmpty() && !Distances.isAccessible(f)) {
                    this.handleChild(f);
                }
            }
        }
    }

    @Override
    public void aiStep() {
        if (random.nextInt(200) == 0) {
            resetCounter();
        }
        super.aiStep();
        // Everything below runs on the server side only, and only for a living group.
        if (level.isClientSide || !isAlive()) {
            return;
        }
        // Healing only happens while deathTime is 0, so a dying group is not revived
        // mid-animation.
        if (random.nextInt(900) == 0 && deathTime == 0) {
            heal(1.0F);
        }
        if (canRest()) {
            // Изредка группа затихает, если стоит на подходящем блоке.
            if (!shouldFade() && !isBusy()
                    && random.nextInt(300) == 0
                    && level.getStateAt(getPosition().below()).is(Flag.ENABLED)) {
                setDimmed(true);
            }
            // После 50 тиков затихания состояние снимается.
            if (shouldFade() && ++idleTicks > 50) {
                idleTicks = 0;
                setDimmed(false);
            }
        }
        followNearestTarget();
    }

    public void followNearestTarget() {
        if (canFollow() && canMove() && !shouldFade()) {
            Entity target = level.getNearestEntity(AbstractEntityGroup.class,
                    registryKey, this, getX(), getY(), getZ(),
                    getBoundingBox().inflate(16.0));
            // Targets within 4 blocks are ignored, so the group stops approaching once it is
            // close.
            if (target != null && distanceTo(target) > 4.0) {
                navigation.moveTo(target, 0);
            }
        }
    }

    public boolean canRest() {
        return true;
    }
}
