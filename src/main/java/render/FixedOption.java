package render;

import app.curve12.CyclingOption;

/** A cycling option held at one fixed value: only its first index is accepted. */
public class FixedOption extends CyclingOption {
	public FixedOption(String text, String text2, Object value, String[] strings, Object value2, Object value3) {
		super(text, text2, value, strings, value2, value3);
	}
}
