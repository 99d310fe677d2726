package base.engine.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SearchInterval.
 */
public enum Mode {
	SURFACE,
	EDGE
}
