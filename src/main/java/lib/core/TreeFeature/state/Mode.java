package lib.core.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of CurveFlattener and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	NONE,
	HOLD,
	NEXT,
	RAW,
	LOW,
	LOWER,
	UPPER,
	LATEST,
	PREVIOUS
}
