package app.sampling;

import app.curve22.Mob;
import app.render5.Vec3;
import app2.World4;
import app6.Cursor;

/** An item lying in the world as an entity: where it is comes from the entity it is. */
public class BeeItem extends app.animation.curve.Entity {
    /** What the item holds. */
    private Cursor cursor;

    public BeeItem() {
    }

    public BeeItem(Object object, Object object2, double d, Object object3, Cursor cursor) {
        this.cursor = cursor;
    }

    public BeeItem(double d, double d2, double d3, double d4, Cursor cursor) {
        this.cursor = cursor;
    }

    public BeeItem(World4 world4, double d, double d2, double d3, Cursor cursor) {
        this.cursor = cursor;
    }

    public BeeItem(Object object, double d, double d2, double d3, Cursor cursor) {
        this.cursor = cursor;
    }

    public Cursor getCursor() {
        return this.cursor;
    }

    public void activate() {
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

    public void setVelocity(float f, float f2, float f3) {
    }

    public Object test(Object object, int i) {
        return null;
    }
}
