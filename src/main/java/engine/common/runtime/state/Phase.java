package engine.common.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ProfilePacket.
 */
public enum Phase {
	NONE,
	PARTIAL
}
