package app.text.layout;

import app.search.sorted.BlockState;
import app.curve5.CurveFitter2;
import app6.NearestSearch;
import app.curve14.Paragraph;
import app.curve15.RenderTask;
import app.render3.SampleRenderer2;

/** A thrown entity: it flies from where it was let go, pushed each tick by its power, and knows who threw it. */
public abstract class ItemHolderEntity {
    public final EntityType<?> type;
    /** The level the entity is in, under the name its subclasses read it by. */
    public app2.Context Config18;
    public double x, y, z;
    /** What pushes the entity each tick. */
    public double xPower, yPower, zPower;
    private app3.Entity owner;
    private boolean removed;
    /** The stack the entity carries. */
    private app6.Cursor item;

    public ItemHolderEntity(EntityType<?> type, app2.Context level) {
        this.type = type;
        this.Config18 = level;
    }

    /** Let go at the given position, pushed along the given direction. */
    public ItemHolderEntity(EntityType<?> type, double x, double y, double z, double dx, double dy, double dz, app2.Context level) {
        this(type, level);
        this.x = x;
        this.y = y;
        this.z = z;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length != 0.0) {
            this.xPower = dx / length * 0.1;
            this.yPower = dy / length * 0.1;
            this.zPower = dz / length * 0.1;
        }
    }

    /** Thrown by the owner from where it stands, pushed along the given direction. */
    public ItemHolderEntity(EntityType<?> type, app6.animation.curve.Entity owner, double dx, double dy, double dz, app2.Context level) {
        this(type, owner.getX(), owner.getY(), owner.getZ(), dx, dy, dz, level);
        this.owner = owner;
    }

    public void setItem(app6.Cursor item) {
        this.item = item;
    }

    public app3.Entity getOwner() {
        return this.owner;
    }

    /** Takes the entity out of the level. */
    public void discard() {
        this.removed = true;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    /** What follows a hit the owner landed on the target, as the owner gives it. */
    public void applyDamageEffects(app6.animation.curve.Entity attacker, app3.Entity target) {
        attacker.applyDamageEffects(attacker, target);
    }

    public abstract boolean canCollide(BlockState blockState, float value);

    /** When the entity hits a block; a plain one does nothing more. */
    public void collide(Paragraph paragraph) {
    }

    public abstract boolean isActive();

    public abstract void moveAlongPath(RenderTask renderTask, CurveFitter2 curveFitter2);

    /** When the entity hits anything; a plain one does nothing more. */
    public void render(NearestSearch nearestSearch) {
    }

    /** When the entity hits another entity; a plain one does nothing more. */
    public void step(SampleRenderer2 sampleRenderer2) {
    }
}
