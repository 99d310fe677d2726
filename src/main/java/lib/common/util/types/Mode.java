package lib.common.util.types;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of SlotWidget and others.
 */
public enum Mode {
	DIRECT,
	OCEAN_FLOOR,
	START,
	END
}
