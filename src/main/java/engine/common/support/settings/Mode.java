package engine.common.support.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of BlockPackTask.
 */
public enum Mode {
	START,
	END
}
