package shared.engine.util.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of DiskFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}
