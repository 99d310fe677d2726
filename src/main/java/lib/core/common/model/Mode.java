package lib.core.common.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ResourceFinder.
 */
public enum Mode {
	TREES,
	END
}
