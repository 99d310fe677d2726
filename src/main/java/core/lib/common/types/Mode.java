package core.lib.common.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of EntityMessagePacket.
 */
public enum Mode {
	START,
	END
}
