package app.search4;

public class Defaults {
	public static final Defaults DEFAULT = new Defaults();
}
