package client.base.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WorldCarver.
 */
public enum Mode {
	START,
	END
}
