package shared.base.common.options;

/**
 * Modes used by TileGenerator.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
