package support.interp.core.config;

/**
 * Modes compared with SplineInterpolator.mode in the walk of BaseLayout2.
 */
public enum Mode {
	HOLD,
	NEXT
}
