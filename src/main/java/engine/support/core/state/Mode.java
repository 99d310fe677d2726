package engine.support.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Circle.
 */
public enum Mode {
	START,
	END
}
