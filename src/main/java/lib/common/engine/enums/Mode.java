package lib.common.engine.enums;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of TimelineSampler.
 */
public enum Mode {
	FIRST,
	LAST
}
