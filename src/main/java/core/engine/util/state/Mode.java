package core.engine.util.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSampleTask.
 */
public enum Mode {
	START,
	END
}
