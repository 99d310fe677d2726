package app5;

public class Key {
	public int major;
	public int minor;
	public int rank;
	public int alpha;
	public int beta;
	public int gamma;

	public Key() {
	}

	public int major() {
		return this.major;
	}

	public int minor() {
		return this.minor;
	}

	public int rank() {
		return this.rank;
	}

	public int alpha() {
		return this.alpha;
	}

	public int beta() {
		return this.beta;
	}

	public int gamma() {
		return this.gamma;
	}
}
