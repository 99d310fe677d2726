package shared.engine.common.mode;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of PageLayout.
 */
public enum Mode {
	START,
	END
}
