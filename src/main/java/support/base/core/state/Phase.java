package support.base.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of GroundNavigator.
 */
public enum Phase {
	STEPPED,
	BELOW
}
