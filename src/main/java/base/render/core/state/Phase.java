package base.render.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Vector3.
 */
public enum Phase {
	NONE,
	THRESHOLD
}
