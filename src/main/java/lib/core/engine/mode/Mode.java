package lib.core.engine.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of TimingMetrics.
 */
public enum Mode {
	START,
	END
}
