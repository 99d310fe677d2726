package engine.common.runtime.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ProfilePacket.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
