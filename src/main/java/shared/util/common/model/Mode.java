package shared.util.common.model;

/**
 * Modes compared with SplineInterpolator.sampling in the walk of OutlineStroke.
 */
public enum Mode {
	START,
	END
}
