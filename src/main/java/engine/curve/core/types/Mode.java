package engine.curve.core.types;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of SortedPageIndex.
 */
public enum Mode {
	START,
	END
}
