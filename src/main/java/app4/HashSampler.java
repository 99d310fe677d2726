package app4;

public class HashSampler {
	public HashSampler() {
	}
}
