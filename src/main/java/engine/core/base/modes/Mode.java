package engine.core.base.modes;

/**
 * Modes compared with SplineInterpolator.kind and levelMode in the walk of TrackRenderer and others.
 */
public enum Mode {
	UPPER,
	LOWER,
	SURFACE,
	EDGE,
	PLAIN
}
