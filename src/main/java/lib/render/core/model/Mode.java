package lib.render.core.model;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of ResponseCallback.
 */
public enum Mode {
	START,
	END
}
