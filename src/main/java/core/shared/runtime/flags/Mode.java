package core.shared.runtime.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of AbstractCurveSampler.
 */
public enum Mode {
	SURFACE,
	LOWER
}
