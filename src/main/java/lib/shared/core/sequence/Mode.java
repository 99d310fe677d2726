package lib.shared.core.sequence;

/**
 * Modes used by SortComparator.
 */
public enum Mode {
	SURFACE,
	END
}
