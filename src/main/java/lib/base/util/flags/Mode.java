package lib.base.util.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PipeBlock.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
