package common.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TrackedVehicle.
 */
public enum Mode {
	UPPER,
	LOWER
}
