package lib.engine.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of CurveRenderer and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	PREVIOUS,
	OCEAN_FLOOR
}
