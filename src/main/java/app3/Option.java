package app3;

public class Option {
	public static final Option ENABLED = new Option();

	public Option() {
	}
}
