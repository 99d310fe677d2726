package shared.render.core.flags;

/**
 * Modes compared with SplineInterpolator.REDUCE_VALUE in the walk of EnvelopeSampler.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
