package core.lib.common.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of EntityMessagePacket.
 */
public enum Phase {
	INDEXED,
	RANGED
}
