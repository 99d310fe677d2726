package engine.runtime.core.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of InterpolationSearch.
 */
public enum Mode {
	START,
	END
}
