package base.client.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
