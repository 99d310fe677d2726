package common.curve21;

/**
 * Modes used by LineBreaker2.
 */
public enum Mode implements view.cursor.Cursor {
	DEFAULT
}
