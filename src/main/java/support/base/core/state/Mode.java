package support.base.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of GroundNavigator.
 */
public enum Mode {
	DIRECT,
	TARGET
}
