package shared.util.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChatMessagePacket.
 */
public enum Phase {
	NONE,
	PARTIAL
}
