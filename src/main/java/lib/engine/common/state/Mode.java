package lib.engine.common.state;

/**
 * Modes compared with SplineInterpolator.mode and levelMode in the walk of ChatRelay and AbstractZombieRenderer.
 */
public enum Mode {
	UPPER,
	LOWER,
	SAMPLES,
	TIME
}
