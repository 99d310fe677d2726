/*
 * Declares the contract for a behavior with an active flag, reset, tick, keyframe application,
 * finish and cancel calls, plus scale, size, holder and position queries.
 */
package app.curve19;

import javax.annotation.Nullable;

import app.search.sorted.BlockState;

import app.cache.loader.Entity;
import app.cache.loader.TimedKeyframe;

import app.text.layout.Vector3;

import app.search5.Holder;

import app.render5.Vec3;

public interface EntityBehavior {
	boolean isActive();
	void reset();
	void tick();
	void apply(TimedKeyframe keyframe, Vector3 vector3, BlockState state, Entity entity);
	void finish();
	void cancel();

	float getScale(BlockState state, float scale);

	float getWidth();
	float getHeight();
	Holder<? extends EntityBehavior> getHolder();
	/**
	 * Implementations may return null here instead of a position.
	 */
	@Nullable
	Vec3 getPosition();
}
