package shared.common.core.options;

/**
 * Modes compared with SplineInterpolator.fillMode and mode in the walk of AacElementDecoder and others.
 */
public enum Mode {
	KEEP,
	NEXT,
	FIRST,
	TARGET,
	LAST
}
