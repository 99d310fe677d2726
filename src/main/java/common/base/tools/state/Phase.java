package common.base.tools.state;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SampledRangeFeature and SampleMirrorTask.
 */
public enum Phase {
	NONE,
	PARTIAL,
	WINDOW,
	THRESHOLD
}
