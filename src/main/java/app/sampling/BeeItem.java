package app.sampling;

import app.curve22.Mob;
import app.render5.Vec3;

public class BeeItem {
    public void activate() {
    }

    public Object getPos() {
        return null;
    }

    public Object getStatus() {
        return null;
    }

    public void init() {
    }

    public boolean isNear(Mob mob, double d) {
        return false;
    }

    public void setLifetime(int i) {
    }

    public void setOwner(Object object) {
    }

    public void setVelocity(Vec3 vec3) {
    }

    public Object test(Object object, int i) {
        return null;
    }
}
