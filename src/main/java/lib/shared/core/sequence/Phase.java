package lib.shared.core.sequence;

/**
 * Phases used by SortComparator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
