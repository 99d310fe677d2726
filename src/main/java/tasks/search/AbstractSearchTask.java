package tasks.search;

/** The nearest-target search, under the name these files import it by. */
public class AbstractSearchTask<T extends app.animation.curve.Entity> extends app10.text.AbstractSearchTask<T> {
    public AbstractSearchTask(app.curve22.Mob mob, Class<T> type, boolean mustSee) {
        super(mob, type, mustSee);
    }
}
