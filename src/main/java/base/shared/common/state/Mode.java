package base.shared.common.state;

/**
 * Modes compared with SplineInterpolator.mixing and interpolation in the walk of PagePreloader and JitteredPath.
 */
public enum Mode {
	CURRENT,
	TARGET,
	NONE,
	NEXT
}
