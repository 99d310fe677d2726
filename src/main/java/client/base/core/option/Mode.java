package client.base.core.option;

/**
 * Modes compared with SplineInterpolator.filter in the walk of CarverBase.
 */
public enum Mode {
	FLAT,
	OFFSET
}
