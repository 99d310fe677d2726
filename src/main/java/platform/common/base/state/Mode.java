package platform.common.base.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Vec3Codec.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR
}
