package shared.common.util.types;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of CurveSampler2.
 */
public enum Mode {
	FIRST,
	LAST
}
