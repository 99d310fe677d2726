package base.engine.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SeekController and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEP,
	NORMAL
}
