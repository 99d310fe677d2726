package lib.client.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WrappedText.
 */
public enum Mode {
	FIXED,
	THRESHOLD
}
