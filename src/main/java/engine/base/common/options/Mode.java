package engine.base.common.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveFitter and PathBuilder.
 */
public enum Mode {
	FIRST,
	LAST,
	OCEAN_FLOOR,
	MIRROR
}
