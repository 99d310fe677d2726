package base.lib.core.types;

/**
 * Modes compared with SplineInterpolator.filter and blendMode in the walk of EntityModelRenderer and InventoryContainer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	KEEP,
	LOWER
}
