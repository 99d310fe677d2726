package curve19;

import app.cache.loader.Entity;
import app.cache.loader.TimedKeyframe;
import app.text.layout.Vector3;
import app.render5.Vec3;

public interface CachePolicy {
	default boolean isActive() {
		return false;
	}

	default void tick() {
	}

	default void flush() {
	}

	default void apply(TimedKeyframe keyframe, Vector3 vector, app.search.sorted.BlockState state, Entity entity) {
	}

	default void refresh() {
	}

	default void close() {
	}

	default float getWeight() {
		return 0.0F;
	}

	default float adjust(app.search.sorted.BlockState state, float value) {
		return 0.0F;
	}

	default float computeRate() {
		return 0.0F;
	}

	/** Where the policy points next, or null when it has no target. */
	Vec3 findTarget();
}
