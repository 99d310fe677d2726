package core.base.util.state;

/**
 * Modes compared with SplineInterpolator.valueMode and filter in the walk of SearchTask and EntityPositionPacket.
 */
public enum Mode {
	START,
	END,
	FIRST,
	OCEAN_FLOOR
}
