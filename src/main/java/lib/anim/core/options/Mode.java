package lib.anim.core.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Packet.
 */
public enum Mode {
	INDEX,
	TIME
}
