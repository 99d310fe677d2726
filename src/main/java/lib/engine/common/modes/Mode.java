package lib.engine.common.modes;

/**
 * Modes compared with SplineInterpolator.sampleMode and kind in the walk of IntArrayCursor and ArmorChest.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
