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

    /** What the item is now: the stack it holds. */
    public Cursor getStatus() {
        return this.cursor;
    }

    public void init() {
    }

    /** Whether the mob stands less than d away from the item. */
    public boolean isNear(Mob mob, double d) {
        return mob.distanceToSqr(this) < d * d;
    }

    public void setLifetime(int i) {
    }

    public void setOwner(Object object) {
    }

    public void setVelocity(Vec3 vec3) {
    }

    public void setVelocity(float f, float f2, float f3) {
    }

    /** Sets the item's velocity, per axis. */
    public void setMotion(double x, double y, double z) {
        this.velocity = new Vec3(x, y, z);
    }

    /** Whether the entity stands less than distance away from the item. */
    public boolean test(app.animation.curve.Entity entity, int distance) {
        return this.distanceSqTo(entity) < (double) distance * distance;
    }
}
