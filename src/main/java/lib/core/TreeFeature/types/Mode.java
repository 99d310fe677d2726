package lib.core.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind and valueMode in the walk of CurveStroker and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	NONE,
	CLASSIC,
	KEEP,
	REPLACE,
	NEXT
}
