package lib.shared.engine.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PlayerTracker.
 */
public enum Mode {
	FIRST,
	LAST
}
