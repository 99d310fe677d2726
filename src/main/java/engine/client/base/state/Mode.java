package engine.client.base.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Color2 and Line.
 */
public enum Mode {
	DIRECT,
	OCEAN_FLOOR,
	MOTION_BLOCKING
}
