package scene;

/**
 * The world context a scene's blocks and packets work in.
 */
public class Context extends app2.Context {
	/** The entity with the given index, as a status packet names it. */
	public entity.Entity lookup(int index) {
		return this.getEntity(index);
	}
}
