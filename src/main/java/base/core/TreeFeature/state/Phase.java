package base.core.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TitlePacket.
 */
public enum Phase {
	NONE,
	PARTIAL
}
