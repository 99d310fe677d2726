package common.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TrackedVehicle.
 */
public enum Phase {
	NONE,
	PARTIAL
}
