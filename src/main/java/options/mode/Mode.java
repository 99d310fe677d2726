package options.mode;

/**
 * Modes used by BlockPos.
 */
public enum Mode {
}
