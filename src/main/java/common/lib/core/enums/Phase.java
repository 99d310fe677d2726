package common.lib.core.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GridCopyTask and TreeWalker.
 */
public enum Phase {
	NONE,
	PARTIAL
}
