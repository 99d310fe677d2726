package lib.base.util.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PipeBlock.
 */
public enum Phase {
	NONE,
	PARTIAL
}
