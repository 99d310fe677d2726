package cursor.animation.curve;

/** An entity, under the name these files import it by. */
public class Entity extends app.animation.curve.Entity {
    /** The height the given fraction of the way up the entity, as getYAtHeight gives it. */
    public double getY(double fraction) {
        return this.getYAtHeight(fraction);
    }
}
