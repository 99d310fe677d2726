package lib.core.util.interp;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of DependencyResolver.
 */
public enum Mode {
	START,
	END
}
