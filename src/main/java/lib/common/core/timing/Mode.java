package lib.common.core.timing;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SampleInterpolator.
 */
public enum Mode {
	START,
	END
}
