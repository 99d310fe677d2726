package app3;

public class InputReader {
	public InputReader() {
	}
}
