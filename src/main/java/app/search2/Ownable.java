package app.search2;

import app.search.Attributes;

public interface Ownable {
	default boolean shouldFade() { return false; }

	default boolean isReady() { return false; }

	default int getLevel() { return 0; }

	default boolean isTamed() { return false; }

	default java.util.UUID getNamespaceUuid() { return null; }

	default void refreshState2() {}

	default boolean isBusy() { return false; }

	default boolean isStunned() { return false; }

	default boolean isInWater() { return false; }

	default double getFoodLevel() { return 0.0; }

	default double getMinFoodLevel() { return 0.0; }

	default double getRandomOffset() { return 0.0; }

	default double getRandomSpeed() { return 0.0; }

	default double getRandomVelocity() { return 0.0; }

	default Object getRidingEntity() { return null; }

	default void setEatingHaystack(Object value) {}

	default void setReady(Object value) {}

	default void setLevel(Object value) {}

	default void applyMute(Object value) {}

	default double getAttributeValue(Attributes attributes) { return 0.0; }
}
