package modes.types;

import app.curve21.Alignment;

/**
 * Modes used by ResultResolver; the same three as Alignment, whose values they are.
 */
public interface Mode {
	Mode FIRST = Alignment.FIRST;
	Mode SECOND = Alignment.SECOND;
	Mode THIRD = Alignment.THIRD;
}
