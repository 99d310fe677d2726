package base.lib.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EntityModelRenderer and InventoryContainer.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STRICT
}
