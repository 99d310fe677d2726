package engine.core.runtime.mode;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of CurveSampler8.
 */
public enum Mode {
	NONE,
	NEXT
}
