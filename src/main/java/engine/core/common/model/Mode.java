package engine.core.common.model;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SortedArrayInterpolator and others.
 */
public enum Mode {
	START,
	END,
	SURFACE
}
