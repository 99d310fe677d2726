package app5.curve16;

public class Colors {
	/** The colors the panels are drawn in, as 0xAARRGGBB. */
	public static final class Palette {
		public static final int BASE = 0xFF000000;
	}

	public Colors() {
	}
}
