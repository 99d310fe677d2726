package platform.common.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Vec3Codec.
 */
public enum Phase {
	NONE,
	PARTIAL
}
