package base.engine.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CropBlock and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SURFACE
}
