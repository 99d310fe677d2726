package base.runtime.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SplineSolver and Envelope.
 */
public enum Mode {
	SOURCE,
	TARGET,
	DIRECT,
	LOW
}
