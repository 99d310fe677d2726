package engine.base.common.flow;

/**
 * Modes compared with SplineInterpolator.style and sampleMode in the walk of PlaybackConfig and CurveRenderer3.
 */
public enum Mode {
	RAW,
	TARGET,
	START,
	END
}
