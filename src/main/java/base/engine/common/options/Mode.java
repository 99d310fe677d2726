package base.engine.common.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TextLayout2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
