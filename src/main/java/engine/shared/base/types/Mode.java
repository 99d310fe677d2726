package engine.shared.base.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageLoader.
 */
public enum Mode {
	START,
	END
}
