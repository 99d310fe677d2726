package living;

import core.state.Posture;
import physics.BodySize;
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
}
