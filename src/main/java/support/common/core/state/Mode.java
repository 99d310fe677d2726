package support.common.core.state;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of SeekController and ParticleSpawnGoal.
 */
public enum Mode {
	SURFACE,
	EDGE
}
