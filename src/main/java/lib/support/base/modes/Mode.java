package lib.support.base.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ChannelSlots.
 */
public enum Mode {
	DIRECT,
	LOWER
}
