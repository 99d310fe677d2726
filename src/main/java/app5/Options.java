package app5;

import app.search3.Ref;

public class Options {
	public static final Options BREAKS_BLOCKS = new Options();
	public static final Options DEFAULT = new Options();

	public static Ref create;

	public Options() {
	}

	public static Ref create() {
		return create;
	}
}
