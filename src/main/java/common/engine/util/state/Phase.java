package common.engine.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CommandRunner.
 */
public enum Phase {
	NONE,
	PARTIAL
}
