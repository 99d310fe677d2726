package app5;

public class Defaults {
	public static final Defaults DEFAULT_OPTIONS = new Defaults();
	public static final Defaults STANDARD = new Defaults();
	public static final Defaults TYPE_A = new Defaults();
	public static final Defaults TYPE_B = new Defaults();

	public Defaults() {
	}
}
