package engine.core.TreeFeature.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of DoubleSearch.
 */
public enum Mode {
	START,
	END
}
