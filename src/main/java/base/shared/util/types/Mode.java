package base.shared.util.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler4.
 */
public enum Mode {
	SURFACE,
	NEXT
}
