package app2;

public class Checksum {
	public Checksum() {
	}
}
