package base.lib.core.config;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SplineException.
 */
public enum Mode {
	NONE,
	CHUNK
}
