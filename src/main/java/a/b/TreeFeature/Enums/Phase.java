package a.b.TreeFeature.Enums;

/**
 * Phases compared with SplineInterpolator.phase in the walk of TextLayout2.
 */
public enum Phase {
	INDEXED,
	CATCH_UP
}
