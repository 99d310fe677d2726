package lib.core.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageHandle and others.
 */
public enum Phase {
	NONE,
	MERGED,
	STEP,
	INDEXED,
	TIMED,
	PARTIAL,
	EXTENDED,
	ACTIVE,
	FULL,
	FORWARD
}
