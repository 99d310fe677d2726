package lib.core.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SceneView and PathMoveGoal.
 */
public enum Phase {
	NONE,
	PARTIAL
}
