package lib.core.engine.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of TimingMetrics.
 */
public enum Phase {
	SAMPLES,
	WINDOW
}
