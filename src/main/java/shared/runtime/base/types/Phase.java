package shared.runtime.base.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SceneRenderer.
 */
public enum Phase {
	INDEXED,
	ADVANCE
}
