package app.curve10;

/** Decides which typed characters a text field takes. */
public class CharFilter {
	/** Whether chr may be typed into text at the cursor: anything but control characters and the formatting sign. */
	public boolean accepts(String text, char chr, int cursor) {
		return chr >= ' ' && chr != 127 && chr != '\u00a7';
	}
}
