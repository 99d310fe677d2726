package shared.runtime.base.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SceneRenderer.
 */
public enum Mode {
	NONE,
	HOLD
}
