package core.engine.base.sampling;

/**
 * Modes used by BlockStateSelector.
 */
public enum Mode {
	LEFT,
	RIGHT
}
