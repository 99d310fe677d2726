package lib.engine.core.model;

/**
 * Modes compared with SplineInterpolator.anchorMode in the walk of LineLayoutRenderer.
 */
public enum Mode {
	START,
	END
}
