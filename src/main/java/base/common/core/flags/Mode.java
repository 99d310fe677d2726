package base.common.core.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RangeSearcher.
 */
public enum Mode {
	SURFACE,
	AMBIENT
}
