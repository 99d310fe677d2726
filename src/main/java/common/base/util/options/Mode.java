package common.base.util.options;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of RiverCarver.
 */
public enum Mode {
	START,
	END
}
