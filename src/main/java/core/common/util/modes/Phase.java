package core.common.util.modes;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SampleBlockCopier and LayoutBuilder.
 */
public enum Phase {
	NONE,
	PARTIAL,
	DIRECT,
	BRACKETED
}
