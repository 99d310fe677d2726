package app2;

public class Container {
	public Container() {
	}
}
