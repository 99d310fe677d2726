package core.base.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SearchTask and EntityPositionPacket.
 */
public enum Phase {
	NONE,
	PARTIAL
}
