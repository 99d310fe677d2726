package shared.engine.core.mode;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of BandRenderer and others.
 */
public enum Mode {
	START,
	END,
	NONE,
	BELOW,
	DIRECT,
	SURFACE,
	LOWER
}
