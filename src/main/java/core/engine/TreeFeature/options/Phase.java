package core.engine.TreeFeature.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PositionRotationPacket.
 */
public enum Phase {
	NONE,
	SPLIT
}
