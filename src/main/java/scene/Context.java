package scene;

/**
 * The world context a scene's blocks and packets work in.
 */
public class Context extends app2.Context {
	/** The entity with the given index, as a status packet names it. */
	public entity.Entity lookup(int index) {
		return this.getEntity(index);
	}

	/** Plays the sound at the point in the category; flag says whether it waits for its distance. */
	public void playSound(double x, double y, double z, game.partition.SoundEvent sound, app.render2.Settings category, float volume, float pitch, boolean flag) {
	}
}
