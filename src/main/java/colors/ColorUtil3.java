package colors;

public class ColorUtil3 {

	/** The channels of a colour: red, green, blue and alpha. */
	private static final int CHANNELS = 4;

	public static int count() {
		return CHANNELS;
	}
}
