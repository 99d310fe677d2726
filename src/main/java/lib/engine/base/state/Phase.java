package lib.engine.base.state;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of PostBlock and others.
 */
public enum Phase {
	FRAME,
	TIME,
	INDEXED,
	FORWARD,
	START,
	END,
	NONE,
	PARTIAL
}
