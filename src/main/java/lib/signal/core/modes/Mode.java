package lib.signal.core.modes;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of ParticleEmitter.
 */
public enum Mode {
	START,
	END
}
