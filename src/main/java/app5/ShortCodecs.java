package app5;

public class ShortCodecs {
	public ShortCodecs() {
	}
}
