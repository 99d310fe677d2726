package lib.shared.util.sampling;

/**
 * Modes compared with SplineInterpolator.mode in the walk of RandomPlacementFeature.
 */
public enum Mode {
	START,
	END
}
