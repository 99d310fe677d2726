package shared.base.common.options;

/**
 * Phases used by TileGenerator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
