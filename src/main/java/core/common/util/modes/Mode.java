package core.common.util.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SampleBlockCopier and LayoutBuilder.
 */
public enum Mode {
	UPPER,
	LOWER,
	NONE
}
