package modes.input;

/**
 * Modes used by EventSequence.
 */
public enum Mode {
}
