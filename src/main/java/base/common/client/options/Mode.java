package base.common.client.options;

/**
 * Modes compared with SplineInterpolator.filter in the walk of WeightedFunction.
 */
public enum Mode {
	START,
	END
}
