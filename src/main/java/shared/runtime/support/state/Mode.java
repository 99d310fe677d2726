package shared.runtime.support.state;

/**
 * Modes compared with SplineInterpolator.sampling in the walk of AbstractCache2.
 */
public enum Mode {
	START,
	END
}
