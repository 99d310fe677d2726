package engine.common.base.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ProgressBlockRenderer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
