package core.world.tree.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RemainderFix.
 */
public enum Phase {
	NONE,
	STEPPED
}
