package app3;

public class Curve {
	public Curve() {
	}
}
