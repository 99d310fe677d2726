package lib.base.common.type;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SequenceView.
 */
public enum Phase {
	NONE,
	PARTIAL
}
