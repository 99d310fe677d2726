package shared.base.core.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of NameMapping.
 */
public enum Mode {
	FIRST,
	LAST
}
