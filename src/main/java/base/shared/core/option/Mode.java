package base.shared.core.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Indexer.
 */
public enum Mode {
	START,
	END
}
