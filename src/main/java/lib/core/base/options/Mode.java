package lib.core.base.options;

/**
 * Modes compared with SplineInterpolator.sampleMode and blend in the walk of ListSpliterator and BlockCopier.
 */
public enum Mode {
	FIRST,
	LAST,
	START,
	END
}
