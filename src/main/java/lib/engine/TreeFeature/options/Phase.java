package lib.engine.TreeFeature.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EntityPositionPacket.
 */
public enum Phase {
	NONE,
	BUFFERED
}
