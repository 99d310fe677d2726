package app4;

public class Recorder {
	public Recorder() {
	}
}
