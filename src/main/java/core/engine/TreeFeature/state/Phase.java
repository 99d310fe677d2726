package core.engine.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ItemGroup and others.
 */
public enum Phase {
	NONE,
	LOCAL,
	INDEXED,
	SEARCHED,
	ACTIVE,
	RANGE,
	PARTIAL
}
