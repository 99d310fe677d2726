package base.engine.kernel.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SlotMenu.
 */
public enum Mode {
	KEEP,
	REPLACE
}
