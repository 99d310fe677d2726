package lib.base.core.type;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BinarySearcher.
 */
public enum Mode {
	BUFFER_LEVEL,
	OCEAN_FLOOR
}
