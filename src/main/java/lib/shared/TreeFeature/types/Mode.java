package lib.shared.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of CurveSampler5 and IntegrationTask.
 */
public enum Mode {
	START,
	END,
	DIRECT,
	LOWER
}
