package app.curve18;

/** The world, under the name the mobs of this package keep it by. */
public class Context extends app2.Context {
	/** The entities of the type in the box that pass the filter (as getEntities). */
	public <T> java.util.List<T> getEntitiesOfClass(Class<T> type, math.BoundingBox box, java.util.function.Predicate<? super T> filter) {
		return this.getEntities(type, box, filter);
	}
}
