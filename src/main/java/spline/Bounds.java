package spline;

import java.util.function.Predicate;

import app.animation.curve.Entity;

/** An entity kind the farm animal may hunt; PREDICATE is the target filter its search is handed. */
public class Bounds extends Entity {
	/** Whether this one may be hunted now; the host sets it. */
	public boolean huntable;

	public static final Predicate<Entity> PREDICATE = entity -> entity instanceof Bounds && ((Bounds) entity).huntable;
}
