package app.position;

import app.animation.curve.Entity;
import java.util.function.Predicate;

/** An entity others ride or walk to. */
public class Anchor extends app3.BaseEntity {
    /** Whether the given entity stands within distance d of this one. */
    public boolean accepts(Object object, double d) {
        return object instanceof Entity && this.distanceSqTo((Entity) object) < d * d;
    }

    public Object filter(Predicate<Entity> predicate) {
        return null;
    }
}
