package app3;

public class Accessors {
	public static final Accessors PROPERTY_A = new Accessors();
	public static final Accessors PROPERTY_B = new Accessors();

	public Accessors() {
	}
}
