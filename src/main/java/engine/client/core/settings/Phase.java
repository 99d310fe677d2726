package engine.client.core.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler and NbtCodec.
 */
public enum Phase {
	STEPPED,
	SPLIT,
	NONE,
	PARTIAL
}
