package TreeFeature.settings;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of Bounds2.
 */
public enum Mode {
	START,
	END
}
