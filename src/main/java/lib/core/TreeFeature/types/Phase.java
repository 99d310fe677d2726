package lib.core.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveStroker and others.
 */
public enum Phase {
	COUNT,
	RANGE,
	NONE,
	PARTIAL,
	INDEXED,
	SCANNING
}
