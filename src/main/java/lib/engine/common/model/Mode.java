package lib.engine.common.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ListFactory.
 */
public enum Mode {
	START,
	END
}
