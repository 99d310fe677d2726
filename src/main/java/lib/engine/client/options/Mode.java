package lib.engine.client.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WireBlock.
 */
public enum Mode {
	SURFACE,
	OUTLINE
}
