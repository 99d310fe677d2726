package core.shared.util.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SuggestingArgumentParser.
 */
public enum Mode {
	START,
	END
}
