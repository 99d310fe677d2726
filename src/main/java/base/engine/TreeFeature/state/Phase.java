package base.engine.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SearchInterval.
 */
public enum Phase {
	NONE,
	STEP
}
