package app.position;

import app.animation.curve.Entity;
import java.util.function.Predicate;

public class Anchor {
    public boolean accepts(Object object, double d) {
        return false;
    }

    public Object filter(Predicate<Entity> predicate) {
        return null;
    }
}
