package app4;

public class Url {
	public Url() {
	}
}
