package base.engine.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SlotAllocator and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	NEXT,
	COUNT,
	RANGE,
	HIGH,
	LOW
}
