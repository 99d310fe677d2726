package TreeFeature.enums;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of LoopScheduler and CurveSampler.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	END
}
