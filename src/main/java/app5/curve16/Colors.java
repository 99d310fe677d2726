package app5.curve16;

public class Colors {
	public static Object Palette;

	public Colors() {
	}
}
