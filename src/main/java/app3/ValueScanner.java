package app3;

public class ValueScanner {
	public ValueScanner() {
	}
}
