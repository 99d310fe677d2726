package engine.base.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of CurveInterpolator and others.
 */
public enum Mode {
	KEEP,
	REPLACE,
	SURFACE,
	END,
	START,
	OCEAN_FLOOR
}
