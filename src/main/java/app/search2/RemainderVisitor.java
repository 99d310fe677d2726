package app.search2;

import app.animation.curve.Axis;
import app.cache.loader.Entity;
import app.curve11.CodecWrapper;
import app.render5.Vec3;
import app2.curve9.Context30;
import app6.Cursor;

public interface RemainderVisitor {
	Object primaryState = null;
	Object secondaryState = null;
	float baseYaw = 0.0F;

	default double getTimer() { return 0.0; }

	default double getTimeLimit() { return 0.0; }

	default void applyBoost(float value) {}

	default boolean isGoodTime() { return false; }

	int getChildCount();

	default void setLoveTick(Entity entity) {}

	default boolean canFeed() { return false; }

	default double getSnowLimit() { return 0.0; }

	default Object randomSpeed(double value) { return null; }

	default Object randomSpread(double value) { return null; }

	default void playLoveEffect(int value) {}

	default int getCapacity() { return 0; }

	default void adjustLevel(int value) {}

	default void fadeAndPlay() {}

	default void setDimmed(boolean flag) {}

	default void setAlert(boolean flag) {}

	default boolean isReady2() { return false; }

	default boolean isBusy() { return false; }

	default boolean isEmpty3() { return false; }

	default boolean shouldFade() { return false; }

	default boolean isIdle() { return false; }

	default void updateChildren() {}

	default boolean isAlive() { return false; }

	default void heal(float value) {}

	default Object getPosition() { return null; }

	default boolean canFollow() { return false; }

	default boolean canMove() { return false; }

	default Object getBoundingBox() { return null; }

	default Object getState(Axis axis) { return null; }

	default boolean canEquip() { return false; }

	default void dirty() {}

	default Object getChildList() { return null; }

	default double centerX() { return 0.0; }

	default double centerZ() { return 0.0; }

	default double getYaw() { return 0.0; }

	default Vec3 positionAt(double value, double value2, float value3) { return null; }

	default Vec3 fallback() { return null; }

	default void tick() {}

	void setState(int value, boolean flag);

	default boolean isAttacking() { return false; }

	default boolean isBlocked() { return false; }

	default Object setHiding(boolean flag) { return null; }

	default boolean isPaused() { return false; }

	boolean checkFlag(int value);

	default void handleChild(Cursor cursor) {}

	default void setStateFlags(int value, boolean flag) {}

	default boolean canInteract() { return false; }

	default CodecWrapper getIdleSound() { return null; }

	float getRandomPitch();

	float getSpeedFactor();

	default void setTamed(boolean flag) {}

	default boolean canBreed() { return false; }

	default boolean canBeSteered() { return false; }

	default void moveEntity(Vec3 vec3) {}

	default Object getTarget() { return null; }

	default boolean isMuted() { return false; }

	default double getScale() { return 0.0; }

	default double getJumpFactor() { return 0.0; }

	default Vec3 getMovement() { return null; }

	default void addMovement(double value, double value2, double value3) {}

	default void setMuted(boolean flag) {}

	default void setLimbSwing(float value) {}

	default void addMovement(Vec3 vec3) {}

	default void updateLimbs(Context30 context30, boolean flag) {}

	default void setRotation(Object value, double value2) {}

	default void setOwnerId(Object value) {}

	default Vec3 findTarget(Entity entity) { return null; }

	default boolean canMate(Cursor other) { return false; }

	default boolean tryInsert(int slot, Cursor cursor) { return false; }
}
