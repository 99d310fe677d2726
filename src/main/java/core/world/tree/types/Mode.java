package core.world.tree.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RemainderFix.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
