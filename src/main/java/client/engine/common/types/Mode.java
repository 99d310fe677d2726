package client.engine.common.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Feature.
 */
public enum Mode {
	SURFACE,
	UPPER
}
