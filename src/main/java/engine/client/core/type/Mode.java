package engine.client.core.type;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathFollowTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
