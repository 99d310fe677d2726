package core.engine.base.sampling;

/**
 * Phases used by BlockStateSelector.
 */
public enum Phase {
	NONE,
	PARTIAL
}
