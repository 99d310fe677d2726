package shared.util.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ChatMessagePacket.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
