package lib.base.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of KeyframeCurve and others.
 */
public enum Phase {
	START,
	END,
	NONE,
	PARTIAL,
	COUNT,
	THRESHOLD,
	DISCRETE,
	CONTINUOUS,
	STEPPED,
	INDEXED,
	ASCENDING,
	BELOW,
	STEP,
	TIMED,
	FULL,
	FIXED,
	ADAPTIVE,
	ACTIVE,
	SPAN,
	RELATIVE,
	SURFACE
}
