package app.common.core.model;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SortedArrayInserter.
 */
public enum Mode {
	START,
	END
}
