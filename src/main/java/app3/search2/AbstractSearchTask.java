package app3.search2;

import java.util.function.Predicate;

import app.animation.curve.Entity;
import app.curve22.Mob;

/** The nearest-target search, under the name these files import it by. */
public class AbstractSearchTask<T extends Entity> extends app10.text.AbstractSearchTask<T> {
    public AbstractSearchTask(Mob mob, Class<T> type, boolean mustSee) {
        super(mob, type, mustSee);
    }

    public AbstractSearchTask(Mob mob, Class<T> type, boolean mustSee, boolean mustReach) {
        super(mob, type, mustSee, mustReach);
    }

    public AbstractSearchTask(Mob mob, Class<T> type, int sampleSize, boolean mustSee, boolean mustReach, Predicate<Entity> predicate) {
        super(mob, type, sampleSize, mustSee, mustReach, predicate);
    }
}
