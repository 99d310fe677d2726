package base.common.core.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of OffsetSegment.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
