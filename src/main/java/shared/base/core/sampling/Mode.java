package shared.base.core.sampling;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ChatRelay.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR
}
