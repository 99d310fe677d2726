package engine.lib.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Pair2.
 */
public enum Mode {
	START,
	END
}
