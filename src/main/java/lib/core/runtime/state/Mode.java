package lib.core.runtime.state;

/**
 * Modes compared with SplineInterpolator.interpolation and kind in the walk of SceneView and PathMoveGoal.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	LOWER
}
