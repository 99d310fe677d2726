package highlight;

public class Highlighter {
	public static final Highlighter FOLLOW_RANGE = new Highlighter();

	public Highlighter() {
	}
}
