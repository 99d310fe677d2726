package lib.core.util.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of EnumSwitchMap.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
