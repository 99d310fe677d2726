package engine.common.TreeFeature.modes;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of BlockCopyTask.
 */
public enum Mode {
	START,
	END
}
