package app6;

public class SequenceRunner {
	public SequenceRunner() {
	}
}
