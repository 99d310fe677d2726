package common.base.tools.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SampledRangeFeature and SampleMirrorTask.
 */
public enum Mode {
	OCEAN_FLOOR,
	LAST,
	FIRST
}
