package lib.core.TreeFeature.Enums;

/**
 * Modes used by Renderer2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
