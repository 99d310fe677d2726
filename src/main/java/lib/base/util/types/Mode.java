package lib.base.util.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of BootsItem and StateRecord.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR,
	CURRENT,
	NEXT
}
