package app6;

public class ArrayLocator {
	public ArrayLocator() {
	}
}
