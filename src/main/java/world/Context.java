package world;

/** A level: the world context under the name these files import. */
public class Context extends app2.Context {
	/** Plays the sound at the centre of the block at pos, with the given flags. */
	public void playSoundAt(app.text.layout.Vector3 pos, Object sound, int flags) {
	}

	/** Plays the sound at the centre of the block at pos to everyone near it but the given entity (null: to all). */
	public void playSound(world.entity.living.Entity except, app.text.layout.Vector3 pos, level.core.SoundEvent sound, app.render2.Settings category, float volume, float pitch) {
	}
}
