package engine.core.base.mode;

/**
 * Modes compared with SplineInterpolator.kind and blendMode in the walk of CurveSampler3 and others.
 */
public enum Mode {
	CURRENT,
	PREVIOUS,
	NEXT,
	DIRECT,
	SURFACE
}
