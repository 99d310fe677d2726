package app6;

public class Batch {
	public Batch() {
	}
}
