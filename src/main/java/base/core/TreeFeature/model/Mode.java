package base.core.TreeFeature.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Feature.
 */
public enum Mode {
	START,
	END
}
