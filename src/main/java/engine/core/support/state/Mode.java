package engine.core.support.state;

/**
 * Modes compared with SplineInterpolator.interpolation and kind in the walk of SortedDoubleSearch and SortedIndex.
 */
public enum Mode {
	CURRENT,
	NEXT,
	SURFACE,
	ALPHA
}
