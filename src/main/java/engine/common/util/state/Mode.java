package engine.common.util.state;

/**
 * Modes compared with SplineInterpolator.sampling and kind in the walk of RecordOrderComparator and others.
 */
public enum Mode {
	START,
	END,
	UPPER,
	LOWER,
	FIRST,
	LAST
}
