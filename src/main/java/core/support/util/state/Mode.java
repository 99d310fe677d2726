package core.support.util.state;

/**
 * Modes compared with SplineInterpolator.pickMode in the walk of ListView.
 */
public enum Mode {
	START,
	END
}
