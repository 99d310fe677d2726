package engine.playback.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of EntityRenderer3.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
