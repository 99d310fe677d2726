package core.common.engine.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Painter.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
