package core.base.engine.modes;

/**
 * Modes compared with SplineInterpolator.curveMode in the walk of SpreadingBlock.
 */
public enum Mode {
	KEEP,
	REPLACE
}
