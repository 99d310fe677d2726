package base.core.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.filter in the walk of TitlePacket.
 */
public enum Mode {
	NONE,
	TARGET
}
