package shared.common.util.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of LongPair.
 */
public enum Mode {
	START,
	END
}
