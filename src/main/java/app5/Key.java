package app5;

public class Key {
	public double major;
	public double minor;
	public double rank;
	public int alpha;
	public double beta;
	public int gamma;

	public Key() {
	}

	public double major() {
		return this.major;
	}

	public double minor() {
		return this.minor;
	}

	public double rank() {
		return this.rank;
	}

	public int alpha() {
		return this.alpha;
	}

	public double beta() {
		return this.beta;
	}

	public int gamma() {
		return this.gamma;
	}
}
