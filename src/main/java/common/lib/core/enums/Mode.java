package common.lib.core.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of GridCopyTask and TreeWalker.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
