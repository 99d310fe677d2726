package lib.engine.shared.state;

/**
 * Modes used by SearchException.
 */
public enum Mode {
	START,
	END
}
