package engine.shared.util.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SortedLookup.
 */
public enum Mode {
	UPPER,
	LOWER
}
