package lib.base.util.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BooleanCodec.
 */
public enum Mode {
	SURFACE,
	LIMIT
}
