package entity;

public class BaseEntity {
	public BaseEntity() {
	}

	/** The squared distance of the entity's position from the world origin. */
	public static double distanceSq(app.cache.loader.Entity entity) {
		return entity.distanceSquared(0.0D, 0.0D, 0.0D);
	}
}
