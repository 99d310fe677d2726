package engine.client.util.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FollowTargetTask.
 */
public enum Mode {
	SURFACE,
	NEXT
}
