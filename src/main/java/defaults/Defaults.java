package defaults;

public class Defaults {
	public static final Defaults SHARED_ITEM = new Defaults();

	public double stackLimit;

	public Defaults() {
	}

	public double getStackLimit() {
		return this.stackLimit;
	}
}
