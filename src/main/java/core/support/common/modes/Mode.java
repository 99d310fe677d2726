package core.support.common.modes;

/**
 * Modes compared with SplineInterpolator.edgeMode in the walk of SourceSpec.
 */
public enum Mode {
	CURRENT,
	NEXT
}
