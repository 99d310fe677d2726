package shared.render.core.flags;

/**
 * Phases compared with SplineInterpolator.MODE in the walk of EnvelopeSampler.
 */
public enum Phase {
	NONE,
	PARTIAL
}
