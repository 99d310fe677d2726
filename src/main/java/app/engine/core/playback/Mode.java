package app.engine.core.playback;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of SmoothedAccumulator.
 */
public enum Mode {
	CURRENT,
	NEXT
}
