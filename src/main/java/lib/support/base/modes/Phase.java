package lib.support.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChannelSlots.
 */
public enum Phase {
	FIXED,
	BOUNDED
}
