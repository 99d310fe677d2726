package base.shared.util.spline;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Particle.
 */
public enum Phase {
	NONE,
	PARTIAL
}
