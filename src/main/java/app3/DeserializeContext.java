package app3;

public class DeserializeContext {
	public DeserializeContext() {
	}
}
