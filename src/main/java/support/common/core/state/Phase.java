package support.common.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SeekController and ParticleSpawnGoal.
 */
public enum Phase {
	NONE,
	PARTIAL
}
