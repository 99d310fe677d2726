package base.engine.client.world;

/**
 * Phases compared with SplineInterpolator.mode in the walk of InventoryContainer.
 */
public enum Phase {
	NONE,
	TOP_SOLID
}
