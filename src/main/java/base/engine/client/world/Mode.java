package base.engine.client.world;

/**
 * Modes compared with SplineInterpolator.filter in the walk of InventoryContainer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
