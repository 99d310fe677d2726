package app2.entity.player;

/** A player in a level; the path finder sizes the cells it probes by the player's box. */
public class Player extends app2.cache.loader.Entity {
	public geometry.BoundingBox boundingBox;

	public geometry.BoundingBox getBoundingBox() {
		return this.boundingBox;
	}
}
