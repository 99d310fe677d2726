package lib.util.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SearchTable.
 */
public enum Mode {
	START,
	END
}
