package lib.util.common.state;

/**
 * Modes compared with SplineInterpolator.sampling in the walk of KeyComparator.
 */
public enum Mode {
	CURRENT,
	NEXT
}
