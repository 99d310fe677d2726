package lib.shared.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SceneFactory and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FILLED
}
