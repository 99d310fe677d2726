package lib.common.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.fitMode in the walk of PathFinder.
 */
public enum Mode {
	START,
	END
}
