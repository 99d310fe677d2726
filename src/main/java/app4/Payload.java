package app4;

public class Payload {
	public Payload() {
	}
}
